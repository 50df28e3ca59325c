/*
 * A TermsActivityBinding, the type TermsActivity binds through, with only a pass-through
 * constructor.
 */
package databinding;

public class ActivityListOfTermsBindingImpl extends app.databinding.TermsActivityBinding {
    public ActivityListOfTermsBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
