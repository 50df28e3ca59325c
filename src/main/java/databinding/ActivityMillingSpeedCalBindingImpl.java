/*
 * A MillingSpeedCalBinding with nothing added; its constructor forwards the component and root
 * view.
 */
package databinding;

public class ActivityMillingSpeedCalBindingImpl extends MillingSpeedCalBinding {
    public ActivityMillingSpeedCalBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
