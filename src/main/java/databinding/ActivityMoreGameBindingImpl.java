/*
 * A MoreGameBinding with nothing added; the constructor passes its arguments straight up.
 */
package databinding;

public class ActivityMoreGameBindingImpl extends MoreGameBinding {
    public ActivityMoreGameBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
