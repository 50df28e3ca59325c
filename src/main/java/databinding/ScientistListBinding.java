package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout activity_marvel_grid_list_civil. The views and variables its screen binds are added with that screen.
 */
public abstract class ScientistListBinding extends PlainBinding {
    protected ScientistListBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
