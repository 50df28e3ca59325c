package databinding;

/**
 * Sw600dp variant that forwards its arguments to ActivityYoungModulusCalBindingImpl and adds no
 * behaviour.
 */
public class ActivityYoungModulusCalBindingSw600dpImpl extends ActivityYoungModulusCalBindingImpl {
    public ActivityYoungModulusCalBindingSw600dpImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
