/*
 * Binding for a feature row, adding no fields or logic to PlainBinding.
 */
package databinding;

public class UspFeatureItemBindingImpl extends PlainBinding {
    public UspFeatureItemBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
