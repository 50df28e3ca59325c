/*
 * Shows a list of names in RecyclerView rows that use the platform's simple one-line layout. Each
 * row's click listener is attached once, when the holder is created, and forwards the row's
 * current adapter position to the given ItemClickListener. setNames swaps the whole list and
 * redraws every row.
 */
package listadapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapters.ItemClickListener;

/**
 * A list of term names, one text row each; a tap reports the row's position.
 */
public class TermsListAdapter extends RecyclerView.Adapter<TermsListAdapter.Holder> {
    /**
     * Not final: setNames replaces the list, and getItemCount and onBindViewHolder always read the
     * list currently held.
     */
    private List<? extends CharSequence> names;
    private final ItemClickListener click;

    public TermsListAdapter(List<? extends CharSequence> names, ItemClickListener click) {
        this.names = names;
        this.click = click;
    }

    public void setNames(List<? extends CharSequence> names) {
        this.names = names;
        // Redraws every row, since no per-item change is worked out; any new list, even one of
        // equal size, is shown in full.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row itself.
        // simple_list_item_1's root is a TextView, which onBindViewHolder relies on for its cast.
        Holder holder = new Holder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
        // The position is read at tap time, not bind time, so a recycled holder reports its
        // current row. It can be RecyclerView.NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener(view -> click.onItemClick(view, holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView).setText(names.get(position));
    }

    @Override
    public int getItemCount() {
        // The row count follows the list held right now.
        return names.size();
    }

    /**
     * Needs no fields of its own, because the row view is the TextView being bound.
     */
    static class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }
}
