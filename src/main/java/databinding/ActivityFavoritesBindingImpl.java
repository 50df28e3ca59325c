/*
 * Only a forwarding constructor over PlainBinding; it adds no fields or behaviour.
 */
package databinding;

public class ActivityFavoritesBindingImpl extends PlainBinding {
    public ActivityFavoritesBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
