package databinding;

/**
 * Concrete binding for a layout that binds nothing, keeping only its root.
 */
public class DialogEeaConsentBindingImpl extends PlainBinding {
    public DialogEeaConsentBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
