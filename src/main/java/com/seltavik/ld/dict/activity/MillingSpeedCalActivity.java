/*
 * Hosts the milling speed calculator screen. onCreate first runs the launch-state check and screen
 * tracking, then initViews creates the view model through ViewModelFactory, which receives this
 * activity. initViews also binds the layout to a fresh CalculatorData and the view model, and
 * titles the screen from the "title" extra. onDataUpdate and reset are the Resettable callbacks:
 * the first copies the given data into a new CalculatorData and hands it to both the binding and
 * the view model, the second asks focusView for focus.
 */
package com.seltavik.ld.dict.activity;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.ads.AnalyticsTracker;
import app.dictionary.AppUtils;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.seltavik.ld.dict.archit.SplashActivity;

import viewmodel.MillingSpeedCalViewModel;

import factory.ViewModelFactory;

import listener.Resettable;

import databinding.MillingSpeedCalBinding;

import model.CalculatorData;

public class MillingSpeedCalActivity extends ActionBarImplementation implements Resettable {

    private MillingSpeedCalViewModel viewModel;
    private MillingSpeedCalBinding binding;
    private CalculatorData calculatorData;
    private SharedPreferences preferences;

    private void initViews() {
        // The factory gets this activity, which is the Resettable that the view model can call
        // back through onDataUpdate and reset.
        ViewModelFactory factory = new ViewModelFactory(getApplication(), this);
        viewModel = new ViewModelProvider(this, factory).get(MillingSpeedCalViewModel.class);

        binding = DataBindingUtil
                .setContentView(this,
                        LayoutIds.ACTIVITY_MILLING_SPEED_CAL);
        // The same instance is set on the binding and given to viewModel.init, so both start from
        // one object until onDataUpdate replaces it.
        calculatorData = new CalculatorData();
        binding.setData(calculatorData);
        binding.setViewModel(viewModel);
        viewModel.init(this, calculatorData, getIntent().getStringExtra("title"));

        // Set title bar
        setupBackButton(this,
                ViewIds.back_button);
        setupActionBar(getIntent().getStringExtra("title"),
                null, null, true);
        optionsMenuEnabled = false;

        preferences = getSharedPreferences("myPref", MODE_PRIVATE);
        // Needs binding, so it has to run after setContentView above.
        applyTheme(preferences, binding.themeBackground);
    }

    /**
     * While launchState is 0 after initialize, the app is relaunched and this activity
     * finishes. Tracking errors are only logged.
     */
    private void checkAppState() {
        AppUtils.initialize();
        if (SplashActivity.launchState == 0) {
            AppUtils.restartApp(MillingSpeedCalActivity.this);
            finish();
            return;
        }
        // Instance of tracker
        try {
            AnalyticsTracker tracker =
                    AnalyticsTracker.getInstance(MillingSpeedCalActivity.this);
            tracker.trackScreen("Milling Speed Calculator Page");
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    // Theme change code
    private void applyTheme(SharedPreferences sharedPreferences, LinearLayout background) {
        // The stored mode is read under the key "SYSTEMDEFAULT", which is also the value used when
        // nothing is stored.
        String themeMode = sharedPreferences.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT");
        if (themeMode.equalsIgnoreCase("DARKMODE")) {
            System.out.println("Theme : dark theme");
            background.setAlpha(0.01f);
        } else if (themeMode.equalsIgnoreCase("LIGHTMODE")) {
            System.out.println("Theme : light theme");
            background.setAlpha(1f);
        } else {
            System.out.println("Theme : system default");

            // Follows the device night mode; when the night bits are neither YES nor NO, the alpha
            // is left as it was.
            if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                System.out.println("Theme : system default : dark theme");
                background.setAlpha(0.01f);
            } else if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
                System.out.println("Theme : system default : light theme");
                background.setAlpha(1f);
            }
        }
    }

    @Override
    public void onDataUpdate(CalculatorData mData) {
        String tempMaterial = mData.getMaterial();
        String tempCuttingTool = mData.getCuttingTool();
        String tempToolType = mData.getToolType();
        String tempCuttingDepth = mData.getCuttingDepth();
        String tempTypeOfCut = mData.getTypeOfCut();
        String tempDiameterOfCutter = mData.getDiameterOfCutter();
        String tempWidth = mData.getWidth();
        String tempFeedRatePerMinute = mData.getFeedRatePerMinute();
        String tempFeedRatePerRotation = mData.getFeedRatePerRotation();
        CalculatorData tempCalculatorData = new CalculatorData(
                tempMaterial,
                tempCuttingTool,
                tempToolType,
                tempCuttingDepth,
                tempTypeOfCut,
                tempDiameterOfCutter,
                tempWidth,
                tempFeedRatePerMinute,
                tempFeedRatePerRotation);
        binding.setData(tempCalculatorData);
        viewModel.setData(tempCalculatorData);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before initViews, so the screen is tracked before the layout is built.
        checkAppState();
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

    @Override
    public void reset() {
        // Requesting focus for focusView draws it away from whichever input held it.
        binding.focusView.requestFocus();
    }
}
