/*
 * A PlainBinding subclass whose constructor only forwards the component and root.
 */
package databinding;

public class ActivityHomeLoginBindingImpl extends PlainBinding {
    public ActivityHomeLoginBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
