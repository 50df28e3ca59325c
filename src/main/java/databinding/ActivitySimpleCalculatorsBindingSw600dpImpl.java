/*
 * Sw600dp variant that only forwards its arguments to ActivitySimpleCalculatorsBindingImpl and
 * adds no behaviour.
 */
package databinding;

public class ActivitySimpleCalculatorsBindingSw600dpImpl extends ActivitySimpleCalculatorsBindingImpl {
    public ActivitySimpleCalculatorsBindingSw600dpImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
