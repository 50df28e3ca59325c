/*
 * A PlainBinding with nothing of its own; the component and root view go straight to super.
 */
package databinding;

public class ActivityFeatureDetailViewBindingImpl extends PlainBinding {
    public ActivityFeatureDetailViewBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
