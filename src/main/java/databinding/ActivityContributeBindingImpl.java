/*
 * A PlainBinding with no additions; its constructor passes both arguments through.
 */
package databinding;

public class ActivityContributeBindingImpl extends PlainBinding {
    public ActivityContributeBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
