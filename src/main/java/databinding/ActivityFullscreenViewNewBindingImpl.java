/*
 * A PlainBinding with no additions; its constructor passes the component and root view through
 * unchanged.
 */
package databinding;

public class ActivityFullscreenViewNewBindingImpl extends PlainBinding {
    public ActivityFullscreenViewNewBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
