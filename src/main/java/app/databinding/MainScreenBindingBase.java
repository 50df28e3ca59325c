/*
 * Holds the home screen's views for a data binding subclass, which finds them and passes each one
 * to this constructor; the base only stores them in public final fields. Nothing can be bound by
 * variable id here, so any setup of these views goes through the fields.
 */
package app.databinding;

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

/**
 * Views of the home screen layout that MainScreenBinding binds; it binds no variables.
 */
public abstract class MainScreenBindingBase extends ViewDataBinding {
    public final LinearLayout bannerLayout;
    public final ImageView homeFirstIcon;
    public final ImageView homeSecondIcon;
    public final ImageView homeMenuIcon;
    public final LinearLayout homeButtonsLayout;
    public final LinearLayout homeTopLayout;
    public final LinearLayout homeMenuLayout;
    public final LinearLayout homeHeaderContent;
    public final RelativeLayout homeScreenLayout;
    public final LinearLayout homeActionsLayout;
    public final Button homeRightButton;
    public final Button homeLeftButton;
    public final ToggleButton homeToggleButton;
    public final RelativeLayout homeToggleLayout;
    /**
     * An ExpandableListView takes an ExpandableListAdapter rather than a plain list adapter.
     */
    public final ExpandableListView homeCategoryList;
    public final ImageView homeHeaderImage;
    public final RelativeLayout homeHeaderLayout;
    public final TextView homeHeaderTitle;

    /**
     * Views arrive in the subclass's order. Swapping two of the same type, such as the two
     * buttons, would still compile but put the wrong view in each field.
     */
    protected MainScreenBindingBase(DataBindingComponent component, View root, int localFieldCount, LinearLayout bannerLayout, ImageView homeFirstIcon, ImageView homeSecondIcon, ImageView homeMenuIcon, LinearLayout homeButtonsLayout, LinearLayout homeTopLayout, LinearLayout homeMenuLayout, LinearLayout homeHeaderContent, RelativeLayout homeScreenLayout, LinearLayout homeActionsLayout, Button homeRightButton, Button homeLeftButton, ToggleButton homeToggleButton, RelativeLayout homeToggleLayout, ExpandableListView homeCategoryList, ImageView homeHeaderImage, RelativeLayout homeHeaderLayout, TextView homeHeaderTitle) {
        // localFieldCount tells ViewDataBinding how many observable local fields the subclass
        // tracks for change listeners.
        super(component, root, localFieldCount);
        this.bannerLayout = bannerLayout;
        this.homeFirstIcon = homeFirstIcon;
        this.homeSecondIcon = homeSecondIcon;
        this.homeMenuIcon = homeMenuIcon;
        this.homeButtonsLayout = homeButtonsLayout;
        this.homeTopLayout = homeTopLayout;
        this.homeMenuLayout = homeMenuLayout;
        this.homeHeaderContent = homeHeaderContent;
        this.homeScreenLayout = homeScreenLayout;
        this.homeActionsLayout = homeActionsLayout;
        this.homeRightButton = homeRightButton;
        this.homeLeftButton = homeLeftButton;
        this.homeToggleButton = homeToggleButton;
        this.homeToggleLayout = homeToggleLayout;
        this.homeCategoryList = homeCategoryList;
        this.homeHeaderImage = homeHeaderImage;
        this.homeHeaderLayout = homeHeaderLayout;
        this.homeHeaderTitle = homeHeaderTitle;
    }

    /**
     * Returns false for every id, telling callers that this binding declares no variables; the
     * value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
