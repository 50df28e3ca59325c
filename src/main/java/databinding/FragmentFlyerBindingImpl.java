package databinding;

/**
 * Concrete binding for a layout that binds nothing, keeping only its root.
 */
public class FragmentFlyerBindingImpl extends PlainBinding {
    public FragmentFlyerBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
