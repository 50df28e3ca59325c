/*
 * Shows a searchable list backed by UspListViewModel, which gets this activity as its callback and
 * drives the list's visibility, enabled state and refresh through the UspCallback methods.
 * onCreate first checks the splash launch state, restarting the app and finishing when it is zero,
 * then initViews builds the view model, binding and fast scroller, sizes rows from the screen
 * width and starts observing the view model's items. A back press first clears an active search.
 * Otherwise, after three or more list visits, a user without premium may see an interstitial ad.
 */
package com.seltavik.ld.dict.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.util.FastScroller;

import databinding.ScientistListBinding;
import app.dictionary.AppUtils;
import listfactory.UspListViewModelFactory;
import model.GridModel;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.viewmodel.UspListViewModel;

import java.util.List;

import listeners.GridActionListener;
import listeners.UspCallback;

import prefs.AppPrefs;

import app.ads.AnalyticsTracker;

/**
 * Activity to show the list of scientists
 */
public class ScientistListActivity extends ActionBarImplementation implements UspCallback, GridActionListener {

    private ScientistListBinding binding;
    private UspListViewModel viewModel;
    /**
     * Focus change listener for search edit text
     */
    public View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                if (binding.searchEditText.getText().toString().trim().length() == 0) {
                    binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(StringIds.searchIcon, 0, 0, 0);
                }
            }
        }
    };

    /**
     * Function to initialize views
     */
    private void initViews() {
        // The factory passes the application and this activity, as the callback, into the view
        // model; ViewModelProvider returns the same instance across configuration changes.
        viewModel = new ViewModelProvider(this,
                new UspListViewModelFactory(getApplication(), this)).
                get(UspListViewModel.class);
        binding = DataBindingUtil.setContentView(this, LayoutIds.ACTIVITY_MARVEL_GRID_LIST_CIVIL);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Row height is half the screen width plus 15 pixels, e.g. a 1080-pixel-wide screen gives
        // 540 + 15 = 555-pixel rows, and the rows fill the parent width.
        int height = displayMetrics.widthPixels / 2;
        height += 15;
        TableRow.LayoutParams rowParams = new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        viewModel.init(this, rowParams, getIntent());
        binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(StringIds.searchIcon, 0, 0, 0);
        binding.setGridModel(new GridModel());
        binding.recyclerView.setHasFixedSize(false);
        binding.setViewModel(viewModel);
        binding.setCallback(this);
        FastScroller fastScroller = findViewById(ViewIds.fastScroller);
        viewModel.setupFastScroller(fastScroller, binding.recyclerView);
        observeItems(viewModel);
        setupActionBar(getIntent().getStringExtra("topics_list_title"), null, null, true);
        setupBannerAd(this, ViewIds.bannerContainer);
        // Counts each creation of this screen; onBackPressed reads this count and resets it to 0
        // once an ad is shown.
        AppPrefs.setListVisitCount(this, AppPrefs.getListVisitCount(this) + 1);
        try {
            AnalyticsTracker.getInstance(this).trackScreen("Nobel Laureates");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set items for view model object
     *
     * @param viewModel view model object
     * @param items     term items
     */
    private static void setItems(UspListViewModel viewModel, List items) {
        // A null list is ignored, so the view model keeps whatever items it already had.
        if (items != null) {
            viewModel.setItems(items);
        }
    }

    /**
     * Check for valid splash screen
     */
    private void checkSplash() {
        AppUtils.initialize();
        if (SplashActivity.launchState == 0) {
            AppUtils.restartApp(this);
            this.finish();
        }
    }

    /**
     * Observes the items of the view model and passes them back to it
     *
     * @param viewModel view model object
     */
    private void observeItems(final UspListViewModel viewModel) {
        // The observer is bound to this activity's lifecycle and hands each emitted list back to
        // the same view model.
        viewModel.getItems().observe(this, list -> setItems(viewModel, (List) list));
    }

    /**
     * Observes the items again and scrolls the list to the top
     */
    @Override
    public void refreshList() {
        // Re-attaches the observer and then jumps to the first row, so a refreshed list is shown
        // from the top.
        observeItems(viewModel);
        binding.recyclerView.scrollToPosition(0);
    }

    /**
     * Callback method to set visibility of recycler view
     *
     * @param status status of visibility
     */
    @Override
    public void setListVisible(boolean status) {
        if (status) {
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Function for handling the enabling and disabling recycler view
     * and toggle its clickable state
     *
     * @param status enabled state
     */
    @Override
    public void setListEnabled(boolean status) {
        binding.recyclerView.setEnabled(status);
        binding.recyclerView.setClickable(status);
    }

    @Override
    public void onBackPressed() {
        // While a query is typed or the field has focus, back only resets the search: the text is
        // cleared, focus is dropped by making the field unfocusable, focus in touch mode is turned
        // back on so the field can be tapped again, and the icon and list are restored; the
        // activity stays open.
        if (binding.searchEditText.getText().toString().trim().length() > 0
                || binding.searchEditText.hasFocus()) {
            binding.searchEditText.setText("");
            binding.searchEditText.setFocusable(false);
            binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(StringIds.searchIcon, 0, 0, 0);
            binding.searchEditText.setFocusableInTouchMode(true);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            // Short-circuit order matters: showInterstitialAd runs only for users without premium
            // with three or more visits. If it returns true, the count resets and this press does
            // not close the screen. Example: count 4, ad shown, count becomes 0 and the next back
            // press exits.
            if (!AppPrefs.isPremium(this) && AppPrefs.getListVisitCount(this) >= 3 && showInterstitialAd(this)) {
                AppPrefs.setListVisitCount(this, 0);
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkSplash();
        initViews();
    }

    @Override
    protected void onResume() {
        // The view model is flagged to refresh before the superclass resume runs.
        if (null != viewModel) {
            viewModel.refreshOnResume = true;
        }
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Finishes the activity when the result is successful.
     *
     * @param approved boolean flag
     */
    @Override
    public void onActionResult(boolean approved) {
        // The screen closes only when the action was approved; a rejected result leaves it open.
        if (approved) {
            finish();
        }
    }
}
