/*
 * Binding for the main screen that only exposes its views and binds no variables, so a rebind does
 * nothing but clear the dirty flag. A static table maps view ids to slots in the array that
 * mapBindings fills. The public constructor asks for an 18-slot array and passes it to the private
 * constructor, which casts each slot to its view type for the base class. The root layout is in
 * slot 0 and the listed views are in slots 1 to 17.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class MainScreenBinding extends MainScreenBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its index in the bindings array. Slot 0 is not listed here; the private
     * constructor reads it as the screen's root RelativeLayout.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long dirtyFlags;

    static {
        viewIds.put(ViewIds.homeTopLayout, 1);
        viewIds.put(ViewIds.homeHeaderLayout, 2);
        viewIds.put(ViewIds.homeHeaderContent, 3);
        viewIds.put(ViewIds.homeHeaderImage, 4);
        viewIds.put(ViewIds.homeHeaderTitle, 5);
        viewIds.put(ViewIds.homeCategoryList, 6);
        viewIds.put(ViewIds.homeMenuLayout, 7);
        viewIds.put(ViewIds.homeMenuIcon, 8);
        viewIds.put(ViewIds.homeActionsLayout, 9);
        viewIds.put(ViewIds.homeButtonsLayout, 10);
        viewIds.put(ViewIds.homeLeftButton, 11);
        viewIds.put(ViewIds.homeToggleLayout, 12);
        viewIds.put(ViewIds.homeToggleButton, 13);
        viewIds.put(ViewIds.homeFirstIcon, 14);
        viewIds.put(ViewIds.homeSecondIcon, 15);
        viewIds.put(ViewIds.homeRightButton, 16);
        viewIds.put(ViewIds.bannerLayout, 17);
    }

    public MainScreenBinding(DataBindingComponent dataBindingComponent, View view) {
        // The slot count of 18 covers indexes 0 through 17: the root plus the 17 ids in the table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables or expressions are bound, so clearing the flag is all a rebind has to
            // do.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses, so a pending rebind is simply a non-zero
            // flag.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    private MainScreenBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[17], (ImageView) bindings[14], (ImageView) bindings[15], (ImageView) bindings[8], (LinearLayout) bindings[10], (LinearLayout) bindings[1], (LinearLayout) bindings[7], (LinearLayout) bindings[3], (RelativeLayout) bindings[0], (LinearLayout) bindings[9], (Button) bindings[16], (Button) bindings[11], (ToggleButton) bindings[13], (RelativeLayout) bindings[12], (ExpandableListView) bindings[6], (ImageView) bindings[4], (RelativeLayout) bindings[2], (TextView) bindings[5]);
        // Marks every bit dirty until invalidateAll, just below, narrows the flag to 1.
        this.dirtyFlags = -1L;
        // Drops the tag that was used to locate the root view while mapping the bindings.
        this.homeScreenLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
