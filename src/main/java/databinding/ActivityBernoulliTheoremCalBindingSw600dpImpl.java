/*
 * Subclass of ActivityBernoulliTheoremCalBindingImpl that adds nothing and only forwards the
 * component and root view.
 */
package databinding;

public class ActivityBernoulliTheoremCalBindingSw600dpImpl extends ActivityBernoulliTheoremCalBindingImpl {
    public ActivityBernoulliTheoremCalBindingSw600dpImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
