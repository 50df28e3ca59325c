/*
 * Binding that adds nothing to PlainBinding; the constructor only forwards.
 */
package databinding;

public class TopicItemsBindingImpl extends PlainBinding {
    public TopicItemsBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
