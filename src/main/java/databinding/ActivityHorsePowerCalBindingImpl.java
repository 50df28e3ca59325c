/*
 * A HorsepowerCalBinding with nothing added; its constructor forwards the component and root view.
 */
package databinding;

public class ActivityHorsePowerCalBindingImpl extends HorsepowerCalBinding {
    public ActivityHorsePowerCalBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
