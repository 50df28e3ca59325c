/*
 * A PeopleGridBinding from app.databinding with nothing added; its constructor just forwards the
 * component and root view.
 */
package databinding;

import app.databinding.PeopleGridBinding;

public class ActivityMarvelGridListBindingImpl extends PeopleGridBinding {
    public ActivityMarvelGridListBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
