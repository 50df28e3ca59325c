package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import viewmodel.MoreGameViewModel;

/**
 * Binding of layout activity_more_game: the list of games shows the view model's adapter.
 */
public abstract class MoreGameBinding extends PlainBinding {
    public final RecyclerView gameList;

    protected MoreGameBinding(DataBindingComponent component, View root) {
        super(component, root);
        gameList = root.findViewById(ViewIds.gameList);
    }

    public void setViewModel(MoreGameViewModel viewModel) {
        gameList.setAdapter(viewModel.getAdapter());
    }
}
