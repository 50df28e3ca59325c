/*
 * Concrete binding for a layout with no bound variables or views, built on PlainBinding.
 */
package databinding;

public class ActivitySpotMeQuizBindingImpl extends PlainBinding {
    public ActivitySpotMeQuizBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
