/*
 * A PlainBinding with nothing added; the constructor just forwards its two arguments.
 */
package databinding;

public class ActivityQuizBindingImpl extends PlainBinding {
    public ActivityQuizBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
