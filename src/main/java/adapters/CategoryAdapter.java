package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltavik.ld.dict.R;

import java.util.ArrayList;

import model.CategoryItem;

/**
 * Rows of quiz categories, each with its name and a checked or unchecked mark. The caller's third
 * argument changes nothing that is shown.
 */
public class CategoryAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList categories;

    public CategoryAdapter(Context context, ArrayList categories, boolean flag) {
        this.context = context;
        this.categories = categories;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        if (row == null) {
            row = LayoutInflater.from(context).inflate(R.layout.category_row, parent, false);
        }
        CategoryItem item = (CategoryItem) categories.get(position);
        ((TextView) row.findViewById(R.id.category_name)).setText(item.getName());
        ((ImageView) row.findViewById(R.id.category_check)).setImageResource(
                item.isSelected() ? R.drawable.ic_select_all_checked : R.drawable.ic_select_all_unchecked);
        return row;
    }
}
