/*
 * Holds just the root view; setVariable and the other binding hooks are PlainBinding's no-ops.
 */
package databinding;

public class ActivityTermsdetailBindingImpl extends PlainBinding {
    public ActivityTermsdetailBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
