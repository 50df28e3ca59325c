/*
 * Binds a plain list to a RecyclerView. Every row uses the one layoutId, bind fills it from the
 * item at that position, and the tap listener set at bind time reports the row's current position
 * to click. Subclasses change what a row shows by overriding bind, and setItems swaps the list
 * without telling the RecyclerView.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.ld.dict.R;

import java.util.List;

import app.imagebinding.ImageBindings;
import app.resources.LayoutIds;
import models.GridItem;

/**
 * Shows a list of items, each inflated from layoutId: a GridItem's title and stored image, or any
 * other item's text. A tap calls click with the item's position.
 */
public class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null; getItemCount then reports no rows.
     */
    private List items;
    private final int layoutId;
    private final ItemClickListener click;

    public GridAdapter(Context context, List items, ItemClickListener click) {
        this(LayoutIds.GRIEDVIEWLAYOUT_LIST_ITEM_CIVIL, items, click);
    }

    public GridAdapter(int layoutId, List items, ItemClickListener click) {
        this.layoutId = layoutId;
        this.items = items;
        this.click = click;
    }

    /**
     * Only replaces the list; the caller must notify the adapter for the rows to redraw.
     */
    public void setItems(List items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; viewType plays
        // no part, so all rows share layoutId.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bind(holder.itemView, items.get(position));
        // The position is read at tap time, so it follows moves made since binding; it is
        // RecyclerView.NO_POSITION (-1) if the row was removed.
        holder.itemView.setOnClickListener(view -> click.onItemClick(view, holder.getBindingAdapterPosition()));
    }

    /**
     * Layouts must have item_title; item_image is only looked up for a GridItem.
     */
    protected void bind(View view, Object item) {
        TextView title = view.findViewById(R.id.item_title);
        if (item instanceof GridItem) {
            title.setText(((GridItem) item).getTitle());
            ImageBindings.loadDatabaseImage((ImageView) view.findViewById(R.id.item_image), ((GridItem) item).getImage());
        } else {
            title.setText(String.valueOf(item));
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
