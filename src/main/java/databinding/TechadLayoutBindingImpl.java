/*
 * Binding that only passes its component and root view to PlainBinding.
 */
package databinding;

public class TechadLayoutBindingImpl extends PlainBinding {
    public TechadLayoutBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
