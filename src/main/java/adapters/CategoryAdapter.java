/*
 * Feeds CategoryItem rows to a list view from the given list, inflating category_row only when no
 * old row is offered for reuse. refresh redraws the list after an item's selected state changes.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltavik.ld.dict.R;

import java.util.ArrayList;

import model.CategoryItem;

/**
 * Rows of quiz categories, each with its name and a checked or unchecked mark. The caller's third
 * argument changes nothing that is shown.
 */
public class CategoryAdapter extends ArrayAdapter<CategoryItem> {
    public CategoryAdapter(Context context, ArrayList categories, boolean flag) {
        // Resource 0 is passed because getView inflates its own row layout instead of using
        // ArrayAdapter's default one.
        super(context, 0, categories);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(R.layout.category_row, parent, false);
        }
        // Name and mark are set on every call, so a reused row never keeps the last item's state.
        CategoryItem item = getItem(position);
        ((TextView) row.findViewById(R.id.category_name)).setText(item.getName());
        ((ImageView) row.findViewById(R.id.category_check)).setImageResource(
                item.isSelected() ? R.drawable.ic_select_all_checked : R.drawable.ic_select_all_unchecked);
        return row;
    }
}
