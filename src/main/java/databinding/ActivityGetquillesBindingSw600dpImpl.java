/*
 * Extends ActivityGetquillesBindingImpl without changes, forwarding the component and root view to
 * it.
 */
package databinding;

public class ActivityGetquillesBindingSw600dpImpl extends ActivityGetquillesBindingImpl {
    public ActivityGetquillesBindingSw600dpImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
