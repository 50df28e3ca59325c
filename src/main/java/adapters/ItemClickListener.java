package adapters;

import android.view.View;

/** A tap on the item at position of a list adapter. */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
