/*
 * Wires a features screen: the constructor finds the list and background views, and setViewModel
 * gives the list the view model's adapter.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import viewmodels.UspFeaturesViewModel;

/**
 * Binding of layout usp_common_features: the list of features shows the view model's adapter.
 */
public abstract class ActivityUspFeaturesBinding extends PlainBinding {
    public final RecyclerView recyclerView;
    public final View backgroundImage;

    protected ActivityUspFeaturesBinding(DataBindingComponent component, View root) {
        super(component, root);
        recyclerView = root.findViewById(ViewIds.recyclerView);
        backgroundImage = root.findViewById(ViewIds.backgroundImage);
    }

    public void setViewModel(UspFeaturesViewModel viewModel) {
        // Each call replaces the list's adapter with the one this view model returns.
        recyclerView.setAdapter(viewModel.getAdapter());
    }
}
