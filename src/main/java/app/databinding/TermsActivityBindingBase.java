/*
 * Holds the terms screen's views, which the subclass finds and passes to the constructor. It
 * routes data binding variables to abstract setters that the subclass implements, and the
 * protected fields are there to keep those values. toolbarNav holds the nested binding of the
 * included toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import models.SearchModel;
import presenters.TermsPresenter;

import com.seltavik.ld.dict.archit.ui.activities.TermsActivity;
import com.seltavik.ld.dict.util.FastScroller;

/**
 * Views and variables of the terms screen layout: activity (id 7), model (id 23) and presenter
 * (id 39). TermsActivityBinding binds them.
 */
public abstract class TermsActivityBindingBase extends ViewDataBinding {
    public final LinearLayout bannerLayout;
    public final LinearLayout termsSearchBar;
    public final TextView searchButton;
    public final RelativeLayout termsListContainer;
    public final FastScroller termsFastScroller;
    public final DrawerLayout drawerLayout;
    /**
     * A nested binding rather than a view: the included toolbar layout gets its own binding
     * object.
     */
    public final NavigationLayoutBinding toolbarNav;
    public final RelativeLayout termsLayout;
    public final RecyclerView generalSearchList;
    public final EditText searchGenText;
    public final View termsDivider;
    public final TextView termsInfoText;
    /**
     * Protected so that the subclass's setters can store these values; these three are the only
     * variables setVariable accepts.
     */
    protected TermsActivity mActivity;
    protected SearchModel mModel;
    protected TermsPresenter mPresenter;

    protected TermsActivityBindingBase(DataBindingComponent component, View root, int localFieldCount, LinearLayout bannerLayout, LinearLayout termsSearchBar, TextView searchButton, RelativeLayout termsListContainer, FastScroller termsFastScroller, DrawerLayout drawerLayout, NavigationLayoutBinding toolbarNav, RelativeLayout termsLayout, RecyclerView generalSearchList, EditText searchGenText, View termsDivider, TextView termsInfoText) {
        // localFieldCount is handed to ViewDataBinding, which tracks that many observable local
        // fields.
        super(component, root, localFieldCount);
        this.bannerLayout = bannerLayout;
        this.termsSearchBar = termsSearchBar;
        this.searchButton = searchButton;
        this.termsListContainer = termsListContainer;
        this.termsFastScroller = termsFastScroller;
        this.drawerLayout = drawerLayout;
        this.toolbarNav = toolbarNav;
        this.termsLayout = termsLayout;
        this.generalSearchList = generalSearchList;
        this.searchGenText = searchGenText;
        this.termsDivider = termsDivider;
        this.termsInfoText = termsInfoText;
    }

    public abstract void setActivity(TermsActivity activity);

    public abstract void setModel(SearchModel model);

    public abstract void setPresenter(TermsPresenter presenter);

    /**
     * For example, setVariable(23, model) calls setModel and returns true; an id other than 7, 23
     * or 39 returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 7) {
            // The cast throws ClassCastException when the value's type does not fit the id, rather
            // than returning false.
            setActivity((TermsActivity) value);
        } else if (variableId == 23) {
            setModel((SearchModel) value);
        } else if (variableId == 39) {
            setPresenter((TermsPresenter) value);
        } else {
            return false;
        }
        return true;
    }
}
