package databinding;

/**
 * Root-only binding whose binding hooks all come from PlainBinding.
 */
public class Bg3LayoutBindingImpl extends PlainBinding {
    public Bg3LayoutBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
