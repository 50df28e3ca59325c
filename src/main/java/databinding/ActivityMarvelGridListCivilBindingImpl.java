/*
 * A ScientistListBinding with nothing added; its constructor forwards the component and root view.
 */
package databinding;

public class ActivityMarvelGridListCivilBindingImpl extends ScientistListBinding {
    public ActivityMarvelGridListCivilBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
