/*
 * A plain PlainBinding subclass whose constructor only hands the component and root upward.
 */
package databinding;

public class ActivityCalculatorsListBindingImpl extends PlainBinding {
    public ActivityCalculatorsListBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
