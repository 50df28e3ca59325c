/*
 * Adds nothing to ActivityMillingSpeedCalBindingImpl; the constructor forwards the component and
 * root view to it.
 */
package databinding;

public class ActivityMillingSpeedCalBindingSw600dpImpl extends ActivityMillingSpeedCalBindingImpl {
    public ActivityMillingSpeedCalBindingSw600dpImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
