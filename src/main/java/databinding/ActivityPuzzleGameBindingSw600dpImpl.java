/*
 * Subclass of ActivityPuzzleGameBindingImpl that adds nothing and forwards the component and root
 * view.
 */
package databinding;

public class ActivityPuzzleGameBindingSw600dpImpl extends ActivityPuzzleGameBindingImpl {
    public ActivityPuzzleGameBindingSw600dpImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
