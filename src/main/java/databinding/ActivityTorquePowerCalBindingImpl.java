package databinding;

/**
 * Concrete binding that only forwards its arguments to ActivityTorquePowerCalBinding's
 * constructor.
 */
public class ActivityTorquePowerCalBindingImpl extends ActivityTorquePowerCalBinding {
    public ActivityTorquePowerCalBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
