/*
 * Concrete binding that passes its component and root unchanged to SelectQuizBinding and adds no
 * behaviour of its own.
 */
package databinding;

import app.databinding.SelectQuizBinding;

public class ActivitySelectQuizForBusinessBindingImpl extends SelectQuizBinding {
    public ActivitySelectQuizForBusinessBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
