/*
 * A PlainBinding with nothing added; the constructor just forwards its two arguments.
 */
package databinding;

public class ActivityHelpBindingImpl extends PlainBinding {
    public ActivityHelpBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
