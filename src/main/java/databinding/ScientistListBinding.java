/*
 * Wires the scientist grid screen's views to its view model and activity. The constructor looks up
 * the search field and the grid in the root view. setViewModel gives the grid the view model's
 * adapter and sends each change of the search text through ImageBindings.bindSearchText.
 * setCallback gives the search field the activity's focusListener.
 */
package databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.ld.dict.activity.ScientistListActivity;

import app.imagebinding.ImageBindings;
import app.resources.ViewIds;
import app.viewmodel.UspListViewModel;
import model.GridModel;

/**
 * Binding of layout activity_marvel_grid_list_civil: the grid shows the view model's adapter, the
 * search text goes to the view model, and the screen's focusListener watches the search field.
 */
public abstract class ScientistListBinding extends PlainBinding {
    public final EditText searchEditText;
    public final RecyclerView recyclerView;
    protected GridModel mGridModel;

    protected ScientistListBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById returns null when the layout has no view with that id, and these final
        // fields would then stay null.
        searchEditText = root.findViewById(ViewIds.searchEditText);
        recyclerView = root.findViewById(ViewIds.recyclerView);
    }

    public void setGridModel(GridModel gridModel) {
        mGridModel = gridModel;
    }

    /**
     * Setting the adapter replaces any adapter the grid had, so a second call swaps in the new
     * view model's list.
     */
    public void setViewModel(UspListViewModel viewModel) {
        recyclerView.setAdapter(viewModel.getAdapter());
        // Only the on-text-changed slot is filled; the before-change and after-change slots stay
        // null. Each keystroke passes the field's whole current text, not just the changed range.
        TextViewBindingAdapter.setTextWatcher(searchEditText, null,
                (text, start, before, count) -> ImageBindings.bindSearchText(searchEditText, viewModel, text.toString()), null, null);
    }

    public void setCallback(ScientistListActivity callback) {
        searchEditText.setOnFocusChangeListener(callback.focusListener);
    }
}
