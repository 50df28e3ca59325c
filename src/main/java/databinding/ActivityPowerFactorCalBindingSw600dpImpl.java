/*
 * Extends ActivityPowerFactorCalBindingImpl without changes, forwarding the component and root
 * view to it.
 */
package databinding;

public class ActivityPowerFactorCalBindingSw600dpImpl extends ActivityPowerFactorCalBindingImpl {
    public ActivityPowerFactorCalBindingSw600dpImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
