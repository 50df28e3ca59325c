/*
 * Finds the people grid screen's search field, grid and container by ViewIds once, when the
 * binding is constructed, and exposes them as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import databinding.PlainBinding;

/**
 * Binding of layout activity_marvel_grid_list: the search field, the grid and the background.
 */
public abstract class PeopleGridBinding extends PlainBinding {
    public final EditText searchInput;
    public final RecyclerView recyclerView;
    public final View container;

    protected PeopleGridBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Each lookup returns null if the layout lacks that id, so the fields are only as complete
        // as the inflated layout.
        searchInput = root.findViewById(ViewIds.searchInput);
        recyclerView = root.findViewById(ViewIds.recyclerView);
        container = root.findViewById(ViewIds.container);
    }
}
