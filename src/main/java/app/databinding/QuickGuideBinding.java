/*
 * Connects the quick guide screen to a PageSpinnerViewModel. The back and next buttons call into
 * the model through ClickCallback, and a rebind sets up the pager adapter, the page-change
 * listener and the page spinner through ImageBindings. setViewModel and setVariable record the
 * change in the dirty flags and request a rebind. executeBindings then takes and clears the flags
 * under the lock and applies only the parts those flags name. The constructor maps 7 view slots,
 * creates both click callbacks and ends with invalidateAll, so the first rebind is a full one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import app.imagebinding.ImageBindings;
import app.resources.ViewIds;
import app.viewmodel.PageSpinnerViewModel;

import com.seltavik.ld.dict.viewpager_helper.CustomViewPager;

/**
 * Binding for the quick guide screen: its views and the viewModel variable (id 39). Dirty bit 1
 * marks a view model change and bit 2 a full rebind.
 */
public class QuickGuideBinding extends ViewDataBinding implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only slots 5 and 6 are found by view id. Slots 0 to 4 are the tagged views whose tags the
     * constructor clears.
     */
    private static final SparseIntArray viewIds;
    public final LinearLayout bannerLayout;
    public final Button backButton;
    public final Button nextButton;
    public final RelativeLayout quickGuideLayout;
    public final CustomViewPager pager;
    public final Spinner pageNumberSpinner;
    public final RelativeLayout quickGuideHeader;
    /**
     * Read both by the click handler and by executeBindings. A null model makes button clicks do
     * nothing.
     */
    protected PageSpinnerViewModel mViewModel;
    private long dirtyFlags;
    /**
     * Both click listeners are created once in the constructor and attached only during a full
     * rebind, when bit 2 is set.
     */
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener nextClickListener;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.quickGuideHeader, 5);
        viewIds.put(ViewIds.bannerLayout, 6);
    }

    public QuickGuideBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, includes, viewIds));
    }

    public void setViewModel(PageSpinnerViewModel pageSpinnerViewModel) {
        this.mViewModel = pageSpinnerViewModel;
        synchronized (this) {
            // Only bit 1 is set here. The lock matters because executeBindings reads and clears
            // the flags on the rebind path.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other variable id returns false, which tells the caller this binding did not consume
        // the value.
        if (variableId != 39) {
            return false;
        }
        setViewModel((PageSpinnerViewModel) value);
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Source id 1 is the next button and id 2 is the back button, matching the ClickCallback
        // ids created in the constructor. Any other id is ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                PageSpinnerViewModel pageSpinnerViewModel = this.mViewModel;
                if (pageSpinnerViewModel != null) {
                    pageSpinnerViewModel.showPreviousPage();
                    return;
                }
                return;
            }
            return;
        }
        PageSpinnerViewModel pageSpinnerViewModel = this.mViewModel;
        if (pageSpinnerViewModel != null) {
            pageSpinnerViewModel.showNextPage();
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model is read after the flags are cleared, so a setViewModel call racing with this
        // rebind sets bit 1 again and triggers another pass.
        PageSpinnerViewModel pageSpinnerViewModel = this.mViewModel;
        // Bit 2 is set only by invalidateAll (and by the -1 at construction), so the button
        // listeners are attached on full rebinds only.
        if ((flags & 2) != 0) {
            this.backButton.setOnClickListener(this.backClickListener);
            this.nextButton.setOnClickListener(this.nextClickListener);
        }
        // Mask 3 is bits 1 and 2. Example: after setViewModel the flags are 1, so 1&2 is 0 and the
        // buttons are skipped, while 1&3 is 1 and the pager, its listener and the spinner are
        // bound to the new model.
        if ((flags & 3) != 0) {
            ImageBindings.bindPagerAdapter(this.pager, pageSpinnerViewModel);
            ImageBindings.bindPageChangeListener(this.pager, pageSpinnerViewModel);
            ImageBindings.bindSpinner(this.pageNumberSpinner, pageSpinnerViewModel);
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
            // Assigning 2 replaces any pending bits with the full-rebind bit. Mask 3 includes bit
            // 2, so every section runs on the next pass.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private QuickGuideBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        this.bannerLayout = (LinearLayout) bindings[6];
        this.backButton = (Button) bindings[3];
        this.nextButton = (Button) bindings[2];
        this.quickGuideLayout = (RelativeLayout) bindings[0];
        this.pager = (CustomViewPager) bindings[1];
        this.pageNumberSpinner = (Spinner) bindings[4];
        this.quickGuideHeader = (RelativeLayout) bindings[5];
        // All bits are dirty until invalidateAll sets the flag to 2.
        this.dirtyFlags = -1L;
        this.backButton.setTag(null);
        this.nextButton.setTag(null);
        this.quickGuideLayout.setTag(null);
        this.pager.setTag(null);
        this.pageNumberSpinner.setTag(null);
        setRootTag(view);
        // Source id 2 routes the back button to showPreviousPage in _internalCallbackOnClick. Id
        // 1, below, routes the next button to showNextPage.
        this.backClickListener = new ClickCallback(this, 2);
        this.nextClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }
}
