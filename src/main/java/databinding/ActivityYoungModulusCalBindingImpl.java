package databinding;

/**
 * Concrete binding that keeps only its root; all binding hooks are PlainBinding's no-ops.
 */
public class ActivityYoungModulusCalBindingImpl extends PlainBinding {
    public ActivityYoungModulusCalBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
