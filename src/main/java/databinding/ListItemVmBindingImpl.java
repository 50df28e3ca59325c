/*
 * A binding that keeps only its layout's root view and binds nothing.
 */
package databinding;

public class ListItemVmBindingImpl extends PlainBinding {
    public ListItemVmBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
