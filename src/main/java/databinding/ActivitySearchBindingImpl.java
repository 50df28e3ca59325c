/*
 * A SearchBinding with nothing added; the constructor forwards the component and root view.
 */
package databinding;

public class ActivitySearchBindingImpl extends SearchBinding {
    public ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
