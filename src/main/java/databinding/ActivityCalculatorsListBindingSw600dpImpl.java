/*
 * Adds nothing to ActivityCalculatorsListBindingImpl; its constructor forwards the component and
 * root view.
 */
package databinding;

public class ActivityCalculatorsListBindingSw600dpImpl extends ActivityCalculatorsListBindingImpl {
    public ActivityCalculatorsListBindingSw600dpImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
