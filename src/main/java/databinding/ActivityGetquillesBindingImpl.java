/*
 * Only a forwarding constructor over PlainBinding; no fields or behaviour are added.
 */
package databinding;

public class ActivityGetquillesBindingImpl extends PlainBinding {
    public ActivityGetquillesBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
