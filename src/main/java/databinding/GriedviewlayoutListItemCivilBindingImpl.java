package databinding;

/**
 * Concrete binding that keeps only its root; all binding hooks come from PlainBinding.
 */
public class GriedviewlayoutListItemCivilBindingImpl extends PlainBinding {
    public GriedviewlayoutListItemCivilBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
