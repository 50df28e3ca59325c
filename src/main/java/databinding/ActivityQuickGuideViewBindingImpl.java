package databinding;

public class ActivityQuickGuideViewBindingImpl extends PlainBinding {
    public ActivityQuickGuideViewBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
