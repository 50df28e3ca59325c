/*
 * Root-only binding: the constructor hands everything to PlainBinding, which binds no variables.
 */
package databinding;

public class ActivitySplashBindingImpl extends PlainBinding {
    public ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
