package databinding;

/**
 * Concrete binding that only forwards its arguments to ActivityVelocityOfSoundCalBinding's
 * constructor.
 */
public class ActivityVelocityOfSoundCalBindingImpl extends ActivityVelocityOfSoundCalBinding {
    public ActivityVelocityOfSoundCalBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
