/*
 * Subclass of ActivityHorsePowerCalBindingImpl that adds nothing and forwards the component and
 * root view.
 */
package databinding;

public class ActivityHorsePowerCalBindingSw600dpImpl extends ActivityHorsePowerCalBindingImpl {
    public ActivityHorsePowerCalBindingSw600dpImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
