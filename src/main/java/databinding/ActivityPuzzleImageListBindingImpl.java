/*
 * A PlainBinding subclass whose constructor only hands the component and root upward.
 */
package databinding;

public class ActivityPuzzleImageListBindingImpl extends PlainBinding {
    public ActivityPuzzleImageListBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
