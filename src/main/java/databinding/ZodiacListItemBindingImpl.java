/*
 * Binding for a list row, adding no fields or logic to PlainBinding.
 */
package databinding;

public class ZodiacListItemBindingImpl extends PlainBinding {
    public ZodiacListItemBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
