/*
 * Concrete root-only binding; every binding method is PlainBinding's no-op.
 */
package databinding;

public class ActivitySettingBindingImpl extends PlainBinding {
    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
