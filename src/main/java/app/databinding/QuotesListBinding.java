/*
 * Finds the quotes list screen's list, search field and empty view by ViewIds when the binding is
 * constructed; the fields never change after that.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import databinding.PlainBinding;

/**
 * Binding of layout activity_quotes_list: the list, the search field and the no-match text.
 */
public abstract class QuotesListBinding extends PlainBinding {
    public final RecyclerView recyclerView;
    public final EditText searchInput;
    public final View emptyView;

    protected QuotesListBinding(DataBindingComponent component, View root) {
        super(component, root);
        recyclerView = root.findViewById(ViewIds.recyclerView);
        searchInput = root.findViewById(ViewIds.searchInput);
        // Null if the layout has no emptyView id; this binding only looks the view up and never
        // shows or hides it.
        emptyView = root.findViewById(ViewIds.emptyView);
    }
}
