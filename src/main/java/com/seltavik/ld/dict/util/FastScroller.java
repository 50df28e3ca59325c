/*
 * The handle and the letter bubble are child views created in code. setRecyclerView ties a list
 * and its names to the scroller and registers a scroll listener. A touch's height, as a 0 to 1
 * fraction, picks an item index, scrolls the list there and moves the handle and bubble. The
 * handle's selected state marks a drag in progress, during which list scroll events leave the
 * handle alone, so the two directions don't fight.
 */
package com.seltavik.ld.dict.util;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A handle beside a list: dragging it scrolls the list in proportion, with a bubble showing the
 * first letter of the name at that position; scrolling the list moves the handle.
 */
public class FastScroller extends FrameLayout {
    private final TextView bubble;
    private final View handle;
    private RecyclerView recyclerView;
    /**
     * Must match the list's items by index; only its size and first letters are read.
     */
    private ArrayList<String> names;
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView list, int dx, int dy) {
            // Scrollable distance in pixels; when the content fits it is zero or less, and the
            // update is skipped, which also avoids dividing by zero.
            int range = list.computeVerticalScrollRange() - list.computeVerticalScrollExtent();
            if (!handle.isSelected() && range > 0) {
                // Scroll fraction times the track height: an offset of 500 in a range of 1000,
                // with a view height of 800 and a handle of 80, puts the handle at 360.
                handle.setY((getHeight() - handle.getHeight()) * list.computeVerticalScrollOffset() / (float) range);
            }
        }
    };

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        bubble = new TextView(context);
        bubble.setTextColor(Color.WHITE);
        bubble.setBackgroundColor(Color.DKGRAY);
        bubble.setPadding((int) (12 * density), 0, (int) (12 * density), 0);
        bubble.setVisibility(INVISIBLE);
        addView(bubble, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        handle = new View(context);
        handle.setBackgroundColor(Color.GRAY);
        // The handle is 8 by 40 dp and pinned to the end edge.
        addView(handle, new LayoutParams((int) (8 * density), (int) (40 * density), Gravity.END));
    }

    public void setRecyclerView(RecyclerView recyclerView, ArrayList<String> names) {
        this.recyclerView = recyclerView;
        this.names = names;
        // Removing first keeps a single registration when this is called again with the same list.
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before setRecyclerView, or with no names, the touch is declined.
        if (recyclerView == null || names.isEmpty()) {
            return false;
        }
        // Lift or cancel ends the drag; clearing selected lets list scrolling move the handle
        // again.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            handle.setSelected(false);
            bubble.setVisibility(INVISIBLE);
            return true;
        }
        // Every other action, including the first down, is treated as part of a drag.
        handle.setSelected(true);
        // Clamped so that dragging above or below the view stays in range.
        float proportion = Math.max(0, Math.min(1, event.getY() / getHeight()));
        // With 101 names, a touch at half height gives index 50; the last name is reached only at
        // the very bottom.
        int position = Math.round(proportion * (names.size() - 1));
        recyclerView.scrollToPosition(position);
        // The handle follows the finger directly, not the offset the list ends up at.
        handle.setY(proportion * (getHeight() - handle.getHeight()));
        bubble.setY(handle.getY());
        // An empty name gives an empty bubble, since substring(0, 1) would throw on it.
        bubble.setText(names.get(position).isEmpty() ? "" : names.get(position).substring(0, 1));
        bubble.setVisibility(VISIBLE);
        return true;
    }
}
