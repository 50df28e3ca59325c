/*
 * A ResistanceCalculatorBinding with nothing added; its constructor forwards the component and
 * root view to super.
 */
package databinding;

public class ActivityResistorColorCodeCalBindingImpl extends ResistanceCalculatorBinding {
    public ActivityResistorColorCodeCalBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
