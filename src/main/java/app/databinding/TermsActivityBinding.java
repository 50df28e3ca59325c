package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickCallback;
import listadapters.TermsListAdapter;
import models.SearchModel;
import presenters.TermsPresenter;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import searchbinding.SearchBindingAdapters;

import com.seltavik.ld.dict.archit.ui.activities.TermsActivity;
import com.seltavik.ld.dict.util.FastScroller;

/**
 * Binding for the terms screen. Dirty bits are 1 for the navigation include, 2 for the model, 4
 * for the activity, 8 for the presenter, 16 for the model's search text and 32 for a full rebind.
 */
public class TermsActivityBinding extends TermsActivityBindingBase implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    private long dirtyFlags;
    private final RelativeLayout rootLayout;
    private final View.OnClickListener mCallback2;
    private InverseBindingListener searchTextCallback;

    static {
        // The navigation_layout include goes into slot 7, under the view in slot 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"navigation_layout"}, new int[]{7}, new int[]{LayoutIds.NAVIGATION_LAYOUT});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(ViewIds.termsDivider, 6);
        sparseIntArray.put(ViewIds.termsSearchBar, 8);
        sparseIntArray.put(ViewIds.termsListContainer, 9);
        sparseIntArray.put(ViewIds.termsInfoText, 10);
        sparseIntArray.put(ViewIds.termsFastScroller, 11);
        sparseIntArray.put(ViewIds.bannerLayout, 12);
    }

    public TermsActivityBinding(DataBindingComponent dataBindingComponent, View view) {
        // The 13 here must equal the highest slot index, 12, plus one.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 13, includes, viewIds));
    }

    /**
     * Only a change to the whole included binding, field id 0, marks it dirty.
     */
    private boolean onNavigationChangedFlag(NavigationLayoutBinding navigationLayoutBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Field id 0 is a whole-model change and sets bit 2. Field id 19 is the search text and sets
     * bit 16. Other fields are ignored.
     */
    private boolean onModelChanged(SearchModel searchModel, int i) {
        if (i != 0) {
            if (i != 19) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setActivity(TermsActivity termsActivity) {
        this.mActivity = termsActivity;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setModel(SearchModel searchModel) {
        // Registers the model as local field 1, so its property changes reach onFieldChange.
        updateRegistration(1, searchModel);
        this.mModel = searchModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setPresenter(TermsPresenter termsPresenter) {
        this.mPresenter = termsPresenter;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        TermsPresenter termsPresenter = this.mPresenter;
        SearchModel searchModel = this.mModel;
        // A click does nothing unless both the presenter and the model are set.
        if (termsPresenter != null) {
            boolean z = searchModel != null;
            if (z) {
                termsPresenter.onSearchClick(view, searchModel.getSearchText());
            }
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        String str;
        TermsListAdapter listAdapter;
        View.OnFocusChangeListener onFocusChangeListener;
        // Flags are read and cleared under the lock, so a change that arrives during binding
        // schedules another pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TermsActivity termsActivity = this.mActivity;
        TermsPresenter termsPresenter = this.mPresenter;
        SearchModel searchModel = this.mModel;
        // Mask 36 is 32 | 4, so the focus listener is refreshed on a full rebind or an activity
        // change.
        if ((j & 36) != 0 && termsActivity != null) {
            onFocusChangeListener = termsActivity.searchFocusListener;
        } else {
            onFocusChangeListener = null;
        }
        // Mask 58 is 32 | 16 | 8 | 2, covering a rebind, a search-text change, a presenter change
        // or a model change.
        if ((58 & j) != 0) {
            listAdapter = ((j & 40) == 0 || termsPresenter == null) ? null : termsPresenter.getAdapter();
            if (searchModel != null) {
                str = searchModel.getSearchText();
            } else {
                str = null;
            }
        } else {
            str = null;
            listAdapter = null;
        }
        // The click listener and the two-way text watcher are attached only on a full rebind.
        if ((j & 32) != 0) {
            this.searchButton.setOnClickListener(this.mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.searchGenText, null, null, null, this.searchTextCallback);
        }
        if ((40 & j) != 0) {
            this.generalSearchList.setAdapter(listAdapter);
        }
        if ((36 & j) != 0) {
            SearchBindingAdapters.setFocusChangeListener(this.searchGenText, onFocusChangeListener);
        }
        // Mask 50 is 32 | 16 | 2, so text is pushed only when the model or its search text
        // changes, or on a full rebind.
        if ((j & 50) != 0) {
            TextViewBindingAdapter.setText(this.searchGenText, str);
        }
        if ((58 & j) != 0) {
            SearchBindingAdapters.bindSearch(this.searchGenText, termsPresenter, str);
        }
        // The included toolbar is always bound after this binding's own expressions.
        ViewDataBinding.executeBindingsOn(this.toolbarNav);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (this.toolbarNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 32 is enough to run every block in executeBindings, because every
            // mask there includes 32.
            this.dirtyFlags = 32L;
        }
        this.toolbarNav.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onModelChanged((SearchModel) obj, i2);
        }
        return onNavigationChangedFlag((NavigationLayoutBinding) obj, i2);
    }

    private TermsActivityBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 is the number of observed local fields: the navigation include (0) and the model
        // (1).
        super(dataBindingComponent, view, 2, (LinearLayout) objArr[12], (LinearLayout) objArr[8], (TextView) objArr[4], (RelativeLayout) objArr[9], (FastScroller) objArr[11], (DrawerLayout) objArr[1], (NavigationLayoutBinding) objArr[7], (RelativeLayout) objArr[2], (RecyclerView) objArr[5], (EditText) objArr[3], (View) objArr[6], (TextView) objArr[10]);
        // Writes edits in the search field back to the model
        this.searchTextCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(TermsActivityBinding.this.searchGenText);
                SearchModel searchModel = TermsActivityBinding.this.mModel;
                // An edit made while no model is set is dropped.
                if (searchModel != null) {
                    searchModel.setSearchText(text);
                }
            }
        };
        // Starts with all bits set, and invalidateAll at the end narrows this to 32.
        this.dirtyFlags = -1L;
        this.searchButton.setTag(null);
        this.drawerLayout.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        setContainedBinding(this.toolbarNav);
        this.termsLayout.setTag(null);
        this.generalSearchList.setTag(null);
        this.searchGenText.setTag(null);
        setRootTag(view);
        // Click id 1 is routed back to _internalCallbackOnClick.
        this.mCallback2 = new ClickCallback(this, 1);
        invalidateAll();
    }
}
