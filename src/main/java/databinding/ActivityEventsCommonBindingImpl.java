/*
 * A PlainBinding subclass whose constructor only forwards the component and root.
 */
package databinding;

public class ActivityEventsCommonBindingImpl extends PlainBinding {
    public ActivityEventsCommonBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
