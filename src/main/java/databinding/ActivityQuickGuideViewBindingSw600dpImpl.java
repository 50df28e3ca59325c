/*
 * Adds nothing to ActivityQuickGuideViewBindingImpl; the constructor passes the component and root
 * view up to it.
 */
package databinding;

public class ActivityQuickGuideViewBindingSw600dpImpl extends ActivityQuickGuideViewBindingImpl {
    public ActivityQuickGuideViewBindingSw600dpImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
