/*
 * A PlainBinding subclass whose constructor only passes the component and root view upward.
 */
package databinding;

public class ActivityFullscreenViewBindingImpl extends PlainBinding {
    public ActivityFullscreenViewBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
