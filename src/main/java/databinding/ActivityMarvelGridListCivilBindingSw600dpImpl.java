/*
 * Subclass of ActivityMarvelGridListCivilBindingImpl that adds nothing, passing the component and
 * root view up.
 */
package databinding;

public class ActivityMarvelGridListCivilBindingSw600dpImpl extends ActivityMarvelGridListCivilBindingImpl {
    public ActivityMarvelGridListCivilBindingSw600dpImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
