/*
 * Only a forwarding constructor over PlainBinding; no fields or behaviour are added.
 */
package databinding;

public class ActivityCatlistIdiomsBindingImpl extends PlainBinding {
    public ActivityCatlistIdiomsBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
