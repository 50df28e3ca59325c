/*
 * A HorsePowerWattCalBinding with nothing added; its constructor forwards the component and root
 * view.
 */
package databinding;

public class ActivityHorsePowerWattCalBindingImpl extends HorsePowerWattCalBinding {
    public ActivityHorsePowerWattCalBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
