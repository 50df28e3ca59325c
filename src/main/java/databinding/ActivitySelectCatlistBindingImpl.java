/*
 * Binds nothing: it passes component and root to PlainBinding, which keeps just the root.
 */
package databinding;

public class ActivitySelectCatlistBindingImpl extends PlainBinding {
    public ActivitySelectCatlistBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
