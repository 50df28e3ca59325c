/*
 * A QuotesListBinding from app.databinding with nothing added; its constructor only forwards the
 * component and root view.
 */
package databinding;

import app.databinding.QuotesListBinding;

public class ActivityQuotesListBindingImpl extends QuotesListBinding {
    public ActivityQuotesListBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
