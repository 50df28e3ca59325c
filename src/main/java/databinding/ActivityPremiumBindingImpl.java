/*
 * A PlainBinding with no additions; its constructor passes both arguments through.
 */
package databinding;

public class ActivityPremiumBindingImpl extends PlainBinding {
    public ActivityPremiumBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
