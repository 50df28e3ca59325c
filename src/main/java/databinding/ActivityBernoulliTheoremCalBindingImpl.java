/*
 * Adds nothing to PlainBinding; its constructor only passes the component and root view up.
 */
package databinding;

public class ActivityBernoulliTheoremCalBindingImpl extends PlainBinding {
    public ActivityBernoulliTheoremCalBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
