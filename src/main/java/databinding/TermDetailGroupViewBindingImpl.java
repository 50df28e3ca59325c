/*
 * Binding for a detail group row, adding no views beyond PlainBinding.
 */
package databinding;

public class TermDetailGroupViewBindingImpl extends PlainBinding {
    public TermDetailGroupViewBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
