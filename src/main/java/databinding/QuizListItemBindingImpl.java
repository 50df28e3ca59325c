package databinding;

/**
 * Concrete binding for a layout that binds nothing, keeping only its root.
 */
public class QuizListItemBindingImpl extends PlainBinding {
    public QuizListItemBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
