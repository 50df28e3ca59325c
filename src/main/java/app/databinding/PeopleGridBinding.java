package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.PlainBinding;

/**
 * Binding of layout activity_marvel_grid_list. The views and variables its screen binds are added with that screen.
 */
public abstract class PeopleGridBinding extends PlainBinding {
    protected PeopleGridBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
