/*
 * An ActivityTopicsListBinding with nothing added; the constructor forwards the component and root
 * view.
 */
package databinding;

public class ActivityExperimentTopicsBindingImpl extends ActivityTopicsListBinding {
    public ActivityExperimentTopicsBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
