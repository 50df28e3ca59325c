package databinding;

/**
 * Concrete root-only binding; PlainBinding supplies its empty variable and binding handling.
 */
public class ActivityVoltageCurrentResistancePowerCalBindingImpl extends PlainBinding {
    public ActivityVoltageCurrentResistancePowerCalBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
