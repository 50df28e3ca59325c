package databinding;

/**
 * Sw600dp variant that forwards its arguments to ActivityTorquePowerCalBindingImpl and behaves
 * exactly like it.
 */
public class ActivityTorquePowerCalBindingSw600dpImpl extends ActivityTorquePowerCalBindingImpl {
    public ActivityTorquePowerCalBindingSw600dpImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
