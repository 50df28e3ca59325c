package databinding;

import app.databinding.NavigationLayoutBinding;

/**
 * Concrete binding that passes component and root unchanged to NavigationLayoutBinding and adds no
 * behaviour.
 */
public class NavigationLayoutBindingImpl extends NavigationLayoutBinding {
    public NavigationLayoutBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
