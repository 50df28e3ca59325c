/*
 * A MainScreenBinding with nothing added; its constructor only hands the component and root view
 * upward.
 */
package databinding;

import app.databinding.MainScreenBinding;

public class ActivityHomeBindingImpl extends MainScreenBinding {
    public ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
