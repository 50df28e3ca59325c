package databinding;

/**
 * Concrete binding for a layout that binds nothing, keeping only its root.
 */
public class CalcListItemBindingImpl extends PlainBinding {
    public CalcListItemBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
