/*
 * Extends ActivityHorsePowerWattCalBindingImpl without changes, passing the component and root
 * view straight to it.
 */
package databinding;

public class ActivityHorsePowerWattCalBindingSw600dpImpl extends ActivityHorsePowerWattCalBindingImpl {
    public ActivityHorsePowerWattCalBindingSw600dpImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
