/*
 * Only a forwarding constructor over PlainBinding; no fields are added.
 */
package databinding;

public class ActivityPuzzleGameBindingImpl extends PlainBinding {
    public ActivityPuzzleGameBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
