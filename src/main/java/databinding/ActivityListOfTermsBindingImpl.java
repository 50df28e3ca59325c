package databinding;

public class ActivityListOfTermsBindingImpl extends PlainBinding {
    public ActivityListOfTermsBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
