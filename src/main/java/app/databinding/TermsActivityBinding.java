/*
 * Binds the terms search screen to three variables: a TermsActivity (flag 4), a SearchModel (flag
 * 2, observed as local field 1) and a TermsPresenter (flag 8), plus an included navigation layout
 * observed as local field 0 (flag 1). The search text is two-way: the model's text is pushed into
 * the EditText, and edits flow back through searchTextCallback. The search button hands the
 * model's current text to the presenter. executeBindings takes and clears the flags, computes
 * values only for the dirty bits, applies them to the views, and then runs the included toolbar
 * binding's own pending bindings.
 */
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

public class TermsActivityBinding extends TermsActivityBindingBase implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    /**
     * Bits: 1 navigation binding changed, 2 model replaced or fully changed, 4 activity set, 8
     * presenter set, 16 model property 19 changed, 32 full rebind.
     */
    private long dirtyFlags;
    private final RelativeLayout rootLayout;
    private final View.OnClickListener searchClickListener;
    private InverseBindingListener searchTextCallback;

    static {
        // The array has 13 slots. The included navigation layout sits inside the view at slot 1,
        // and its binding fills slot 7.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(1, new String[]{"navigation_layout"}, new int[]{7}, new int[]{LayoutIds.NAVIGATION_LAYOUT});
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.termsDivider, 6);
        viewIds.put(ViewIds.termsSearchBar, 8);
        viewIds.put(ViewIds.termsListContainer, 9);
        viewIds.put(ViewIds.termsInfoText, 10);
        viewIds.put(ViewIds.termsFastScroller, 11);
        viewIds.put(ViewIds.bannerLayout, 12);
    }

    public TermsActivityBinding(DataBindingComponent dataBindingComponent, View view) {
        // The slot count of 13 covers indexes 0 through 12, which are cast one by one in the
        // private constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 13, includes, viewIds));
    }

    private boolean onNavigationChangedFlag(NavigationLayoutBinding navigationLayoutBinding, int fieldId) {
        // Only a change reported with field id 0 sets bit 1. Returning true lets ViewDataBinding
        // request a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onModelChanged(SearchModel searchModel, int fieldId) {
        // Field id 0 sets bit 2, as if the whole model had changed. Field id 19 sets bit 16, which
        // updates only the text-related bindings. Any other id is ignored.
        if (fieldId != 0) {
            if (fieldId != 19) {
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
        // Registers the model as local field 1, so its property changes reach onFieldChange with
        // localFieldId 1. Replacing the model moves the registration to the new object.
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
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // A click has an effect only when both the presenter and the model are set, because the
        // text comes from the model.
        TermsPresenter termsPresenter = this.mPresenter;
        SearchModel searchModel = this.mModel;
        if (termsPresenter != null) {
            if (searchModel != null) {
                termsPresenter.onSearchClick(view, searchModel.getSearchText());
            }
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        String searchText;
        TermsListAdapter listAdapter;
        View.OnFocusChangeListener onFocusChangeListener;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TermsActivity termsActivity = this.mActivity;
        TermsPresenter termsPresenter = this.mPresenter;
        SearchModel searchModel = this.mModel;
        // Mask 36 is bits 32 and 4: a full rebind or a new activity. With no activity the listener
        // is null.
        if ((flags & 36) != 0 && termsActivity != null) {
            onFocusChangeListener = termsActivity.searchFocusListener;
        } else {
            onFocusChangeListener = null;
        }
        // Mask 58 is bits 32, 16, 8 and 2. The adapter is fetched only when bit 8 or 32 (mask 40)
        // is set. Example: flags of 2 compute the search text and leave the adapter null, but the
        // list is not touched because 2&40 is 0.
        if ((58 & flags) != 0) {
            listAdapter = ((flags & 40) == 0 || termsPresenter == null) ? null : termsPresenter.getAdapter();
            if (searchModel != null) {
                searchText = searchModel.getSearchText();
            } else {
                searchText = null;
            }
        } else {
            searchText = null;
            listAdapter = null;
        }
        // The click listener and the text watcher carrying the inverse callback are attached only
        // on a full rebind.
        if ((flags & 32) != 0) {
            this.searchButton.setOnClickListener(this.searchClickListener);
            TextViewBindingAdapter.setTextWatcher(this.searchGenText, null, null, null, this.searchTextCallback);
        }
        if ((40 & flags) != 0) {
            this.generalSearchList.setAdapter(listAdapter);
        }
        if ((36 & flags) != 0) {
            SearchBindingAdapters.setFocusChangeListener(this.searchGenText, onFocusChangeListener);
        }
        // Mask 50 is bits 32, 16 and 2, so the text is pushed into the field when the model is
        // replaced or property 19 changes, but not when only the presenter changes.
        if ((flags & 50) != 0) {
            TextViewBindingAdapter.setText(this.searchGenText, searchText);
        }
        if ((58 & flags) != 0) {
            // Mask 58 also includes bit 8, so bindSearch reruns when the presenter changes,
            // receiving the current text.
            SearchBindingAdapters.bindSearch(this.searchGenText, termsPresenter, searchText);
        }
        // The included toolbar binding applies its own pending changes after this binding's views
        // are updated.
        ViewDataBinding.executeBindingsOn(this.toolbarNav);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included navigation binding also counts as pending for this binding.
        if (this.toolbarNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 marks everything dirty, and the included binding is invalidated so both
            // redraw together.
            this.dirtyFlags = 32L;
        }
        this.toolbarNav.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included navigation binding and local field 1 is the registered
        // SearchModel. Any other id is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onModelChanged((SearchModel) object, fieldId);
        }
        return onNavigationChangedFlag((NavigationLayoutBinding) object, fieldId);
    }

    private TermsActivityBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The local field count of 2 makes room for the navigation binding and the search model as
        // observed fields.
        super(dataBindingComponent, view, 2, (LinearLayout) bindings[12], (LinearLayout) bindings[8], (TextView) bindings[4], (RelativeLayout) bindings[9], (FastScroller) bindings[11], (DrawerLayout) bindings[1], (NavigationLayoutBinding) bindings[7], (RelativeLayout) bindings[2], (RecyclerView) bindings[5], (EditText) bindings[3], (View) bindings[6], (TextView) bindings[10]);
        // Writes edits in the search field back to the model
        this.searchTextCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(TermsActivityBinding.this.searchGenText);
                SearchModel searchModel = TermsActivityBinding.this.mModel;
                // With no model set, the edit is not stored anywhere.
                if (searchModel != null) {
                    searchModel.setSearchText(text);
                }
            }
        };
        this.dirtyFlags = -1L;
        this.searchButton.setTag(null);
        this.drawerLayout.setTag(null);
        // Slot 0 holds the root layout. It is kept privately rather than passed to the base class.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included navigation binding to this one so its changes arrive through
        // onFieldChange as local field 0.
        setContainedBinding(this.toolbarNav);
        this.termsLayout.setTag(null);
        this.generalSearchList.setTag(null);
        this.searchGenText.setTag(null);
        setRootTag(view);
        // Only one click source exists, so _internalCallbackOnClick does not check the source id.
        this.searchClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }
}
