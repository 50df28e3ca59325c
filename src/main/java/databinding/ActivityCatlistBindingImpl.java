/*
 * A PlainBinding with no members of its own beyond a constructor that forwards its arguments.
 */
package databinding;

public class ActivityCatlistBindingImpl extends PlainBinding {
    public ActivityCatlistBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
