package databinding;

/**
 * Root-only binding; its variable and binding methods are PlainBinding's no-ops.
 */
public class DialogEditBindingImpl extends PlainBinding {
    public DialogEditBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
