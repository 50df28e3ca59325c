/*
 * Shows a list of feature items from UspFeaturesViewModel in a RecyclerView. onCreate runs the
 * launch-state check and then builds the view model, binding and toolbar. It then observes the
 * features LiveData, pushing each non-null list back through setFeatures. The list uses a vertical
 * LinearLayoutManager with divider lines, and the background image's alpha follows the theme
 * preference. onResume clears the view model's click flag each time the screen returns to the
 * foreground.
 */
package com.seltavik.ld.dict.activity;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seltavik.ld.dict.archit.SplashActivity;

import viewmodels.UspFeaturesViewModel;

import databinding.ActivityUspFeaturesBinding;
import app.dictionary.AppUtils;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import java.util.ArrayList;

public class UspFeaturesActivity extends ActionBarImplementation {

    private ActivityUspFeaturesBinding binding;
    private UspFeaturesViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkSplashAndExit();
        setupView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing isItemClicked on every resume lets a tap register again after returning from a
        // screen that an item opened.
        viewModel.isItemClicked = false;
    }

    private void checkSplashAndExit() {

        AppUtils.initialize();
        if(SplashActivity.launchState == 0){
            AppUtils.restartApp(UspFeaturesActivity.this);
            finish();
        }
    }

    private void setupView() {

        viewModel = new ViewModelProvider(UspFeaturesActivity.this).get(UspFeaturesViewModel.class);
        binding = DataBindingUtil.setContentView(UspFeaturesActivity.this, LayoutIds.USP_COMMON_FEATURES);
        setupToolbar(UspFeaturesActivity.this, ViewIds.toolbar);
        setupActionBar(getString(StringRes.uspFeaturesTitle), null, null,true);


        // init runs before the binding receives the view model and before observation starts, so
        // the first emitted list finds the view model ready.
        viewModel.init(UspFeaturesActivity.this);
        binding.setViewModel(viewModel);
        observeItems(viewModel);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(UspFeaturesActivity.this);
        // The divider takes its orientation from the layout manager, so lines stay between rows if
        // the orientation changes.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.recyclerView.getContext(),
                linearLayoutManager.getOrientation());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);

        applyThemeAlpha(getSharedPreferences("myPref", MODE_PRIVATE));
    }

    private void observeItems(UspFeaturesViewModel itemsViewModel) {

        itemsViewModel.getFeaturesList().observe(this, itemsList -> submitItems(itemsViewModel, itemsList));
    }

    /**
     * Null lists are skipped, so the last non-null features list stays shown.
     */
    private static void submitItems(UspFeaturesViewModel itemsViewModel, ArrayList itemsList) {

        if (null != itemsList) {

            itemsViewModel.setFeatures(itemsList);
        }
    }

    /**
     * Dark mode sets the background image to 0.15 alpha and light mode to 0.5; the system default
     * follows the night flag and leaves alpha unchanged when that flag is undefined.
     */
    private void applyThemeAlpha(SharedPreferences prefs) {
        if(prefs.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE")){
            System.out.println("Theme : dark theme");
            binding.backgroundImage.setAlpha(0.15f);
        } else if(prefs.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")){
            System.out.println("Theme : light theme");
            binding.backgroundImage.setAlpha(0.5f);
        }  else {
            System.out.println("Theme : system default");
            if( (UspFeaturesActivity.this.getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK ) == Configuration.UI_MODE_NIGHT_YES ){
                binding.backgroundImage.setAlpha(0.15f);
                System.out.println("Theme : system default : dark theme");
            } else if( (UspFeaturesActivity.this.getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK ) == Configuration.UI_MODE_NIGHT_NO){
                binding.backgroundImage.setAlpha(0.5f);
                System.out.println("Theme : system default : light theme");
            }
        }
    }
}
