/*
 * Concrete binding that holds only its root view and inherits PlainBinding's no-op binding
 * behaviour.
 */
package databinding;

public class ActivitySelectCategoryForQuizBindingImpl extends PlainBinding {
    public ActivitySelectCategoryForQuizBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
