package com.seltavik.ld.dict.activity;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.seltavik.ld.dict.archit.SplashActivity;

import app.ads.AnalyticsTracker;
import calculator.ResistanceViewModel;
import callbacks.ResistanceCalculatorCallback;
import databinding.ResistanceCalculatorBinding;
import app.dictionary.AppUtils;
import factory.ResistanceViewModelFactory;
import model.ResistanceModel;
import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Activity class to calculate color code of resistor
 */
public class ResistanceColorCodeCalActivity extends ActionBarImplementation implements ResistanceCalculatorCallback {

    /**
     * Typed by the generated binding class for the activityResistanceColorCode layout; assigned in
     * initViews.
     */
    private ResistanceCalculatorBinding binding;
    private ResistanceModel calculatorModel;
    private SharedPreferences preferences;
    private ResistanceViewModel viewModel;

    /**
     * Function to initialize view and view models
     */
    private void initViews() {
        // The view model is created before the content view so it exists when the binding is given
        // it below. The factory receives this activity as the callback for spinner positions,
        // adapters and results.
        viewModel = new ViewModelProvider(this, new ResistanceViewModelFactory(getApplication(), this)).get(ResistanceViewModel.class);
        binding = DataBindingUtil.setContentView(this, LayoutIds.ACTIVITY_RESISTOR_COLOR_CODE_CAL);
        setupBannerAd(this, ViewIds.bannerContainer);
        calculatorModel = new ResistanceModel();
        // The binding needs a model before the view model starts working with the same instance in
        // init.
        binding.setCalculation(calculatorModel);
        binding.setViewModel(viewModel);
        // The title extra is passed to the view model and also used for the action bar below.
        viewModel.init(this, calculatorModel, getIntent().getStringExtra("title"));
        setupActionBar(getIntent().getStringExtra("title"), null, null, true);
        optionsMenuEnabled = false;
        preferences = getSharedPreferences("myPref", MODE_PRIVATE);
        applyTheme(preferences, binding.themeLayout);
    }

    /**
     * Restarts the app if the splash screen was not shown, otherwise tracks the screen view.
     */
    private void checkSplashAndTrack() {
        AppUtils.initialize();
        // A launchState of 0 means the splash screen has not run in this process, so the app is
        // restarted from the start instead of showing this screen.
        if (SplashActivity.launchState == 0) {
            AppUtils.restartApp(this);
            finish();
        } else {
            try {
                // Tracking failures are caught and printed so they never stop the screen from
                // opening.
                AnalyticsTracker.getInstance(this).trackScreen("Resistance Color Code Calculator Page");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Function to apply theme
     *
     * @param preferences shared preference object
     * @param layout      container layout of switch theme button
     */
    private void applyTheme(SharedPreferences preferences, final LinearLayout layout) {
        // A missing preference reads as "SYSTEMDEFAULT" and falls through to the device night
        // mode. At 0.01 the layout is almost invisible in dark mode; 1 makes it fully opaque.
        if (preferences.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE")) {
            System.out.println("Theme : dark theme");
            layout.setAlpha(0.01f);
        } else if (preferences.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")) {
            System.out.println("Theme : light theme");
            layout.setAlpha(1f);
        } else {
            System.out.println("Theme : system default");
            int nightModeFlags = getApplicationContext().getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
            // When the night mode is undefined, neither branch runs and the alpha is left
            // unchanged.
            if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                System.out.println("Theme : system default : dark theme");
                layout.setAlpha(0.01f);
            } else if (nightModeFlags == Configuration.UI_MODE_NIGHT_NO) {
                System.out.println("Theme : system default : light theme");
                layout.setAlpha(1f);
            }
        }
    }

    /**
     * Function to get selected position of the band D spinner
     *
     * @return int selected position of the band D spinner
     */
    @Override
    public int getFirstSpinnerPosition() {
        // The callback's ordinal names do not follow band letters: first is band D, second is A,
        // third is C and fourth is B.
        return binding.bandDSpinner.getSelectedItemPosition();
    }

    /**
     * Function to set calculation model object
     *
     * @param calculatorModel calculation model
     */
    @Override
    public void applyCalculation(ResistanceModel calculatorModel) {
        String resistance = calculatorModel.getResistance();
        String tolerance = calculatorModel.getTolerance();
        // A fresh instance holding only resistance and tolerance is given to both the binding and
        // the view model, so both refer to the same object afterwards.
        ResistanceModel calculation = new ResistanceModel(resistance, tolerance);
        binding.setCalculation(calculation);
        viewModel.setCalculation(calculation);
    }

    /**
     * Function to set spinners adapters data.
     *
     * @param bandA adapter object of bandA
     * @param bandB adapter object of bandB
     * @param bandC adapter object of bandC
     * @param bandD adapter object of bandD
     */
    @Override
    public void setSpinnerAdapters(ArrayAdapter bandA, ArrayAdapter bandB, ArrayAdapter bandC, ArrayAdapter bandD) {
        binding.bandASpinner.setAdapter(bandA);
        binding.bandBSpinner.setAdapter(bandB);
        binding.bandCSpinner.setAdapter(bandC);
        binding.bandDSpinner.setAdapter(bandD);
    }

    /**
     * Function to get selected position of the band C spinner
     *
     * @return int selected position of the band C spinner
     */
    @Override
    public int getThirdSpinnerPosition() {
        return binding.bandCSpinner.getSelectedItemPosition();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkSplashAndTrack();
        initViews();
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
     * Function to set spinner selected position zero to reset data
     */
    @Override
    public void reset() {
        // Position 0 is the first entry of each adapter set in setSpinnerAdapters.
        binding.bandASpinner.setSelection(0);
        binding.bandBSpinner.setSelection(0);
        binding.bandCSpinner.setSelection(0);
        binding.bandDSpinner.setSelection(0);
    }

    /**
     * Function to get selected position of the band A spinner
     *
     * @return int selected position of the band A spinner
     */
    @Override
    public int getSecondSpinnerPosition() {
        return binding.bandASpinner.getSelectedItemPosition();
    }

    /**
     * Function to get selected position of the band B spinner
     *
     * @return int selected position of the band B spinner
     */
    @Override
    public int getFourthSpinnerPosition() {
        return binding.bandBSpinner.getSelectedItemPosition();
    }

}
