/*
 * An OhmLawBinding from app.databinding with nothing added; its constructor only forwards the
 * component and root view.
 */
package databinding;

import app.databinding.OhmLawBinding;

public class ActivityOhmLawCalBindingImpl extends OhmLawBinding {
    public ActivityOhmLawCalBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
