/*
 * Wires a topics screen: the constructor finds the list inside the root, and setViewModel gives
 * the list the view model's adapter.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import viewmodels.TopicsListViewModel;

/**
 * Binding of layout activity_experiment_topics: the list of topics shows the view model's adapter.
 */
public abstract class ActivityTopicsListBinding extends PlainBinding {
    public final LinearLayout rootLayout;
    public final RecyclerView topicsList;

    protected ActivityTopicsListBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException while
        // the binding is being built.
        rootLayout = (LinearLayout) root;
        topicsList = root.findViewById(ViewIds.topicsList);
    }

    public void setViewModel(TopicsListViewModel viewModel) {
        // Each call replaces the list's adapter with the one the given view model returns.
        topicsList.setAdapter(viewModel.getAdapter());
    }
}
