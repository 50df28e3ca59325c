/*
 * Subclass of ActivityFrequencyWavelengthCalBindingImpl that adds nothing, forwarding the
 * component and root view to it.
 */
package databinding;

public class ActivityFrequencyWavelengthCalBindingSw600dpImpl extends ActivityFrequencyWavelengthCalBindingImpl {
    public ActivityFrequencyWavelengthCalBindingSw600dpImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
