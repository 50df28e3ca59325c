package com.seltavik.ld.dict.activity;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.seltavik.ld.dict.archit.SplashActivity;

import app.ads.AnalyticsTracker;
import listeners.HorsepowerCalListener;
import calc.HorsepowerInputData;
import databinding.HorsepowerCalBinding;
import app.dictionary.AppUtils;
import factories.HorsepowerViewModelFactory;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import viewmodels.HorsepowerViewModel;

/**
 * Horsepower calculator screen. Inputs live in a HorsepowerInputData shared with
 * HorsepowerViewModel, which the activity serves through HorsepowerCalListener.
 */
public class HorsepowerCalActivity extends ActionBarImplementation implements HorsepowerCalListener {
    private HorsepowerCalBinding binding;
    private HorsepowerInputData inputData;

    private SharedPreferences prefs;
    private HorsepowerViewModel viewModel;

    /**
     * Initializes the data binding and ViewModel for the activity.
     */
    private void setupBinding() {
        // Initialize ViewModel
        viewModel = new ViewModelProvider(
                this,
                new HorsepowerViewModelFactory(getApplication(), this)
        ).get(HorsepowerViewModel.class);

        // Inflate layout
        binding = DataBindingUtil.setContentView(this, LayoutIds.ACTIVITY_HORSE_POWER_CAL);

        // Enable scroll for specific text views
        binding.outputText.setMovementMethod(new ScrollingMovementMethod());
        // ScrollingMovementMethod lets long text scroll inside these fixed-size views.
        binding.firstField.setMovementMethod(new ScrollingMovementMethod());

        // Initialize input model
        inputData = new HorsepowerInputData();
        // The binding and the ViewModel receive the same input object, so edits made through the
        // layout reach the ViewModel.
        binding.setInputData(inputData);
        binding.setViewModel(viewModel);

        // Initialize ViewModel with activity context and input data
        viewModel.initialize(this, inputData, getIntent().getStringExtra("title"));
        applyAppTheme(this, ViewIds.main_layout);
        setupActionBar(getIntent().getStringExtra("title"), null, null, true);
        // Clears the inherited showBanner flag for this screen, after the toolbar is set up.
        showBanner = false;

        this.prefs = this.getSharedPreferences("myPref", MODE_PRIVATE);
        applyThemeAlpha(this.prefs, binding.rootLayout);
    }

    /**
     * Logs a screen view event for analytics tracking.
     */
    private void logScreenView() {
        AppUtils.initialize();
        // launchState 0 means the splash has not run. finish() only marks the activity to close,
        // so onCreate still runs setupBinding afterwards.
        if (SplashActivity.launchState == 0) {
            AppUtils.restartApp(this);
            finish();
        } else {
            try {
                AnalyticsTracker.getInstance(this).trackScreen("HorsePower Calculator Page");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dark mode drops the root to 0.01 alpha and light restores 1. With an undefined system night
     * mode, alpha stays as the layout set it.
     */
    private void applyThemeAlpha(SharedPreferences prefs, LinearLayout layout) {
        if (prefs.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE")) {
            System.out.println("Theme : dark theme");
            layout.setAlpha(0.01f);
        } else if (prefs.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")) {
            System.out.println("Theme : light theme");
            layout.setAlpha(1f);
        } else {
            System.out.println("Theme : system default");
            if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                System.out.println("Theme : system default : dark theme");
                layout.setAlpha(0.01f);
            } else if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
                System.out.println("Theme : system default : light theme");
                layout.setAlpha(1f);
            }
        }
    }

    /**
     * Focuses the input field for user interaction.
     */
    @Override
    public void focusInput() {
        binding.focusField.requestFocus();
    }

    /**
     * Handles changes in input data and updates the ViewModel accordingly.
     */
    @Override
    public void onInputChanged(HorsepowerInputData updatedData) {
        // Extract input values from updatedData
        String force = updatedData.getFirstValue();
        // All seven values are copied into a new object, so the binding and the ViewModel receive
        // the same fresh instance.
        String forceUnit = updatedData.getSecondValue();
        String distance = updatedData.getThirdValue();
        String distanceUnit = updatedData.getFourthValue();
        String time = updatedData.getFifthValue();
        String timeUnit = updatedData.getSixthValue();
        String resultUnit = updatedData.getSeventhValue();

        // Create a new input object with updated values
        HorsepowerInputData newData = new HorsepowerInputData(
                force,
                forceUnit,
                distance,
                distanceUnit,
                time,
                timeUnit,
                resultUnit
        );

        // Update binding and ViewModel
        binding.setInputData(newData);
        viewModel.update(newData);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screen logging and the splash check happen before the layout is inflated.
        logScreenView();
        setupBinding();

    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void reset() {
        // Reset here only returns focus to the first field; it clears no values.
        binding.firstField.requestFocus();
    }
}
