/*
 * Subclass of ActivityResistorColorCodeCalBindingImpl that adds nothing, forwarding the component
 * and root view to it.
 */
package databinding;

public class ActivityResistorColorCodeCalBindingSw600dpImpl extends ActivityResistorColorCodeCalBindingImpl {
    public ActivityResistorColorCodeCalBindingSw600dpImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
