package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.PageSpinnerViewModel;

import com.seltavik.ld.dict.viewpager_helper.CustomViewPager;

/**
 * Views and the viewModel variable (id 39) of the quick guide layout; QuickGuideBinding binds them.
 */
public abstract class QuickGuideBinding2 extends ViewDataBinding {
    public final LinearLayout bannerLayout;
    public final Button backButton;
    public final Button nextButton;
    public final RelativeLayout quickGuideLayout;
    public final CustomViewPager pager;
    public final Spinner pageNumberSpinner;
    public final RelativeLayout quickGuideHeader;
    protected PageSpinnerViewModel mViewModel;

    protected QuickGuideBinding2(DataBindingComponent component, View root, int localFieldCount, LinearLayout bannerLayout, Button backButton, Button nextButton, RelativeLayout quickGuideLayout, CustomViewPager pager, Spinner pageNumberSpinner, RelativeLayout quickGuideHeader) {
        super(component, root, localFieldCount);
        this.bannerLayout = bannerLayout;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.quickGuideLayout = quickGuideLayout;
        this.pager = pager;
        this.pageNumberSpinner = pageNumberSpinner;
        this.quickGuideHeader = quickGuideHeader;
    }

    public abstract void setViewModel(PageSpinnerViewModel viewModel);

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 39) {
            return false;
        }
        setViewModel((PageSpinnerViewModel) value);
        return true;
    }
}
