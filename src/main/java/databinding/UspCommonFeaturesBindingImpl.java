/*
 * Concrete binding that adds nothing to ActivityUspFeaturesBinding; the constructor only passes
 * the component and root up.
 */
package databinding;

public class UspCommonFeaturesBindingImpl extends ActivityUspFeaturesBinding {
    public UspCommonFeaturesBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
