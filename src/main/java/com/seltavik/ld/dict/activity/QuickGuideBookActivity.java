/*
 * Shows the quick guide as pages with a page spinner, driven by a PageSpinnerViewModel that calls
 * back through PageChangeCallback to move the pager or select the spinner entry. onCreate checks
 * the launch state and logs the screen, then initializes only if the activity is not finishing.
 * Each opening raises the open count that onBackPressed uses for an interstitial ad. It also
 * raises the visit count that marks the guide complete.
 */
package com.seltavik.ld.dict.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.seltavik.ld.dict.archit.SplashActivity;

import app.ads.AnalyticsTracker;
import listeners.GridActionListener;
import callbacks.PageChangeCallback;
import app.databinding.QuickGuideBinding;
import app.dictionary.AppUtils;
import app.viewmodel.PageSpinnerViewModel;
import guidefactory.QuickGuideViewModelFactory;
import prefs.AppPrefs;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

public class QuickGuideBookActivity extends ActionBarImplementation implements GridActionListener, PageChangeCallback{

    private QuickGuideBinding binding;
    private PageSpinnerViewModel viewModel;
    private int visitCount;


    private void initialize(){
        viewModel = new ViewModelProvider(this, new QuickGuideViewModelFactory(getApplication(),this)).get(PageSpinnerViewModel.class);
        binding = DataBindingUtil.setContentView(this, LayoutIds.ACTIVITY_QUICK_GUIDE_VIEW);
        setupActionBar(getString(StringRes.QUICK_GUIDE_TITLE), null, null, true);
        // Counts one more opening for the ad rule in onBackPressed.
        AppPrefs.setQuickGuideOpenCount(this, AppPrefs.getQuickGuideOpenCount(this) + 1);
        viewModel.init(this);
        binding.setViewModel(viewModel);
        setupToolbar(this, ViewIds.toolbar);
        visitCount = AppPrefs.getVisitCount(this);
        AppPrefs.setVisitCount(this, AppPrefs.getVisitCount(this) + 1);
        // The count is reread after the increment, so the first read is overwritten. For example,
        // a stored 4 becomes 5, which meets the check below, resets the count to 0 and marks the
        // guide as done.
        visitCount = AppPrefs.getVisitCount(this);

        if(visitCount >= 5){
            AppPrefs.setVisitCount(this, 0);
            AppPrefs.setGuideCompleted(this, true);
            AppUtils.markTutorialShown(this, "quickguide");
        }
    }

    private void checkAccessAndTrack(){
        AppUtils.initialize();
        if(SplashActivity.launchState == 0){
            AppUtils.restartApp(this);
            finish();
        } else {
            try {
                AnalyticsTracker.getInstance(this).trackScreen("Quick Guide Page");
            } catch(Exception ex){
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void setSpinnerPage(int page) {
        binding.pageNumberSpinner.setSelection(page);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {

        // When the app is unrated and the guide has been opened at least twice, a shown ad resets
        // the open count. If no ad shows, the count grows and the activity finishes.
        // super.onBackPressed runs afterwards in every case.
        if(!AppPrefs.isRated(this) && AppPrefs.getQuickGuideOpenCount(this) >= 2){

            if(showInterstitialAd(this)){

                AppPrefs.setQuickGuideOpenCount(this, 0);

            } else {

                AppPrefs.setQuickGuideOpenCount(this, AppPrefs.getQuickGuideOpenCount(this) + 1);
                finish();
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccessAndTrack();
        // After the restart branch the activity is already finishing, so the views and counters
        // are skipped.
        if (!isFinishing()) {
            initialize();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onActionResult(boolean requested) {
        if(requested){
            finish();
        }
    }

    @Override
    public void scrollToPage(int page) {
        binding.pager.setCurrentItem(page);
    }
}
