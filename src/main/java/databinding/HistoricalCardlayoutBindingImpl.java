package databinding;

/**
 * Concrete binding for a layout that binds nothing, keeping only its root.
 */
public class HistoricalCardlayoutBindingImpl extends PlainBinding {
    public HistoricalCardlayoutBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
