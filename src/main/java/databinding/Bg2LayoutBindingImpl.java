package databinding;

/**
 * Root-only binding whose binding hooks all come from PlainBinding.
 */
public class Bg2LayoutBindingImpl extends PlainBinding {
    public Bg2LayoutBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
