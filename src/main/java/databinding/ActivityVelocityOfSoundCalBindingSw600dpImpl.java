package databinding;

/**
 * Sw600dp variant that forwards its arguments to ActivityVelocityOfSoundCalBindingImpl and behaves
 * exactly like it.
 */
public class ActivityVelocityOfSoundCalBindingSw600dpImpl extends ActivityVelocityOfSoundCalBindingImpl {
    public ActivityVelocityOfSoundCalBindingSw600dpImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
