/*
 * Subclass of ActivityDifferentialPressureCalBindingImpl that adds nothing, only forwarding the
 * component and root view.
 */
package databinding;

public class ActivityDifferentialPressureCalBindingSw600dpImpl extends ActivityDifferentialPressureCalBindingImpl {
    public ActivityDifferentialPressureCalBindingSw600dpImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
