/*
 * Concrete binding that keeps only its root, with all binding work left to PlainBinding's empty
 * defaults.
 */
package databinding;

public class ActivityTermsdetailLargeImgViewBindingImpl extends PlainBinding {
    public ActivityTermsdetailLargeImgViewBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
