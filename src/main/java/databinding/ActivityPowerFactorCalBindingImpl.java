/*
 * A PowerFactorBinding from app.databinding with nothing added; its constructor only passes the
 * component and root view up.
 */
package databinding;

import app.databinding.PowerFactorBinding;

public class ActivityPowerFactorCalBindingImpl extends PowerFactorBinding {
    public ActivityPowerFactorCalBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
