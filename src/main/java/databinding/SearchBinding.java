/*
 * Holds the search screen's views, each looked up once by id from the root view when the binding
 * is built; a missing id leaves that final field null.
 */
package databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

/**
 * Binding of layout activity_search: the views the search screen uses.
 */
public abstract class SearchBinding extends PlainBinding {
    public final View backgroundImage;
    public final EditText searchEditText;
    public final View clearButton;
    public final View noResultsView;
    public final View contributeButton;
    /**
     * No adapter is attached here, so the list shows nothing until the screen sets one.
     */
    public final RecyclerView resultsRecyclerView;

    protected SearchBinding(DataBindingComponent component, View root) {
        super(component, root);
        backgroundImage = root.findViewById(ViewIds.backgroundImage);
        searchEditText = root.findViewById(ViewIds.searchEditText);
        clearButton = root.findViewById(ViewIds.clearButton);
        noResultsView = root.findViewById(ViewIds.noResultsView);
        contributeButton = root.findViewById(ViewIds.contributeButton);
        resultsRecyclerView = root.findViewById(ViewIds.resultsRecyclerView);
    }
}
