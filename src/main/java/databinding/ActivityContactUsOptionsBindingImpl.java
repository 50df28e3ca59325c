/*
 * A PlainBinding subclass with nothing of its own; the component and root go straight to super.
 */
package databinding;

public class ActivityContactUsOptionsBindingImpl extends PlainBinding {
    public ActivityContactUsOptionsBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
