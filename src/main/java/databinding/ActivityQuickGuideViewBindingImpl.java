/*
 * A QuickGuideBinding from app.databinding with nothing added; its constructor only forwards the
 * component and root view.
 */
package databinding;

public class ActivityQuickGuideViewBindingImpl extends app.databinding.QuickGuideBinding {
    public ActivityQuickGuideViewBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
