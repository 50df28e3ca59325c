/*
 * Adds nothing to PlainBinding; its constructor just passes the component and root view up.
 */
package databinding;

public class ActivityFrequencyWavelengthCalBindingImpl extends PlainBinding {
    public ActivityFrequencyWavelengthCalBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
