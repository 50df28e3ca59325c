/*
 * Adds nothing to ActivityOhmLawCalBindingImpl; its constructor forwards the component and root
 * view.
 */
package databinding;

public class ActivityOhmLawCalBindingSw600dpImpl extends ActivityOhmLawCalBindingImpl {
    public ActivityOhmLawCalBindingSw600dpImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
