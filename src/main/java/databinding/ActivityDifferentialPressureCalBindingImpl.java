/*
 * Adds nothing to PlainBinding; the constructor only passes the component and root view up.
 */
package databinding;

public class ActivityDifferentialPressureCalBindingImpl extends PlainBinding {
    public ActivityDifferentialPressureCalBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
