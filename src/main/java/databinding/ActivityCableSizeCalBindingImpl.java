/*
 * A PlainBinding with nothing added; the constructor just forwards component and root view.
 */
package databinding;

public class ActivityCableSizeCalBindingImpl extends PlainBinding {
    public ActivityCableSizeCalBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
