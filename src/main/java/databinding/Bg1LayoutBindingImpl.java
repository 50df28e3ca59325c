package databinding;

/**
 * Root-only binding whose binding hooks all come from PlainBinding.
 */
public class Bg1LayoutBindingImpl extends PlainBinding {
    public Bg1LayoutBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
