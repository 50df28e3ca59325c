/*
 * Adds nothing to ActivityHomeBindingImpl; the constructor passes the component and root view up.
 */
package databinding;

public class ActivityHomeBindingSw600dpImpl extends ActivityHomeBindingImpl {
    public ActivityHomeBindingSw600dpImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
