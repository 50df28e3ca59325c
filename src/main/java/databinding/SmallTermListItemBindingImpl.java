/*
 * Binding whose layout needs nothing beyond what PlainBinding already provides.
 */
package databinding;

public class SmallTermListItemBindingImpl extends PlainBinding {
    public SmallTermListItemBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
