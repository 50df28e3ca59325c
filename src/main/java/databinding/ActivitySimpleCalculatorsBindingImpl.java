/*
 * Concrete binding that forwards component and root unchanged to CalculatorBinding and adds
 * nothing further.
 */
package databinding;

import app.databinding.CalculatorBinding;

public class ActivitySimpleCalculatorsBindingImpl extends CalculatorBinding {
    public ActivitySimpleCalculatorsBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
