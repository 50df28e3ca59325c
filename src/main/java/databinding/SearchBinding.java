package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout activity_search. The views and variables its screen binds are added with that screen.
 */
public abstract class SearchBinding extends PlainBinding {
    protected SearchBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
