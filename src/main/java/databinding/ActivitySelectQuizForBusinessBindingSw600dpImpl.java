/*
 * Sw600dp variant that only forwards its arguments to ActivitySelectQuizForBusinessBindingImpl, so
 * it behaves exactly like that class.
 */
package databinding;

public class ActivitySelectQuizForBusinessBindingSw600dpImpl extends ActivitySelectQuizForBusinessBindingImpl {
    public ActivitySelectQuizForBusinessBindingSw600dpImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
