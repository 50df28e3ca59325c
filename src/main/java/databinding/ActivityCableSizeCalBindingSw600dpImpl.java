/*
 * Extends ActivityCableSizeCalBindingImpl without changes, forwarding the component and root view
 * to it.
 */
package databinding;

public class ActivityCableSizeCalBindingSw600dpImpl extends ActivityCableSizeCalBindingImpl {
    public ActivityCableSizeCalBindingSw600dpImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
