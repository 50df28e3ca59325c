/*
 * Binding for a detail child row, adding no views beyond PlainBinding.
 */
package databinding;

public class TermDetailChildViewBindingImpl extends PlainBinding {
    public TermDetailChildViewBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
