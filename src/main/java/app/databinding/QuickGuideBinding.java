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
 * Binding for the quick guide screen. Dirty bit 1 marks a view model change and bit 2 a full
 * rebind.
 */
public class QuickGuideBinding extends QuickGuideBinding2 implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    private long dirtyFlags;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(ViewIds.quickGuideHeader, 5);
        sparseIntArray.put(ViewIds.bannerLayout, 6);
    }

    public QuickGuideBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, includes, viewIds));
    }

    @Override
    public void setViewModel(PageSpinnerViewModel pageSpinnerViewModel) {
        this.mViewModel = pageSpinnerViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Id 2 is the back button and shows the previous page. Id 1 is the next button and shows
        // the next page. Other ids are ignored.
        if (i != 1) {
            if (i == 2) {
                PageSpinnerViewModel pageSpinnerViewModel = this.mViewModel;
                if (pageSpinnerViewModel != null ? true : false) {
                    pageSpinnerViewModel.showPreviousPage();
                    return;
                }
                return;
            }
            return;
        }
        PageSpinnerViewModel pageSpinnerViewModel2 = this.mViewModel;
        if (pageSpinnerViewModel2 != null ? true : false) {
            pageSpinnerViewModel2.showNextPage();
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PageSpinnerViewModel pageSpinnerViewModel = this.mViewModel;
        // The button listeners are attached only on a full rebind.
        if ((j & 2) != 0) {
            this.backButton.setOnClickListener(this.mCallback3);
            this.nextButton.setOnClickListener(this.mCallback4);
        }
        // Mask 3 is 1 | 2, so the pager and spinner helpers run again on every view model change
        // as well as on a full rebind.
        if ((j & 3) != 0) {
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
            // Only bit 2 is set, which still passes the mask of 3, so a full pass rebinds
            // everything.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields are registered because the local field count is 0, so there is
        // nothing to react to.
        return false;
    }

    private QuickGuideBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[6], (Button) objArr[3], (Button) objArr[2], (RelativeLayout) objArr[0], (CustomViewPager) objArr[1], (Spinner) objArr[4], (RelativeLayout) objArr[5]);
        // Starts with all bits set, and invalidateAll below overwrites this with 2.
        this.dirtyFlags = -1L;
        this.backButton.setTag(null);
        this.nextButton.setTag(null);
        this.quickGuideLayout.setTag(null);
        this.pager.setTag(null);
        this.pageNumberSpinner.setTag(null);
        setRootTag(view);
        this.mCallback3 = new ClickCallback(this, 2);
        this.mCallback4 = new ClickCallback(this, 1);
        invalidateAll();
    }
}
