package databinding;

/**
 * Sw600dp variant that only forwards component and root to
 * ActivityVoltageCurrentResistancePowerCalBindingImpl, so it binds nothing either.
 */
public class ActivityVoltageCurrentResistancePowerCalBindingSw600dpImpl extends ActivityVoltageCurrentResistancePowerCalBindingImpl {
    public ActivityVoltageCurrentResistancePowerCalBindingSw600dpImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
