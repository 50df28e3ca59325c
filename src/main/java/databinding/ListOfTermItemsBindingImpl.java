/*
 * Keeps only its root view; setting any variable returns false and binds nothing.
 */
package databinding;

public class ListOfTermItemsBindingImpl extends PlainBinding {
    public ListOfTermItemsBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
