/*
 * Runs a torque/power calculator screen backed by TorquePowerViewModel. onCreate first checks
 * launch state and logs the screen, then builds the view model through a factory that receives
 * this activity as its TorquePowerCallback. An empty CalculatorInput is then bound and handed to
 * the view model, and the background layout's alpha is set from the theme preference. Afterwards
 * the view model drives the screen through the callback methods reset, focusNextInput and
 * onInputChanged. That last method rebinds a copy of the input and sends it back to the view
 * model.
 */
package com.seltavik.ld.dict.activity;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.seltavik.ld.dict.archit.SplashActivity;

import calculators.TorquePowerViewModelFactory;
import calculators.TorquePowerViewModel;

import app.ads.AnalyticsTracker;
import databinding.ActivityTorquePowerCalBinding;
import app.dictionary.AppUtils;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import callbacks.TorquePowerCallback;

import model.CalculatorInput;

public class TorquePowerCalActivity extends ActionBarImplementation implements TorquePowerCallback {

    private ActivityTorquePowerCalBinding binding;
    private TorquePowerViewModel viewModel;
    private CalculatorInput inputData;
    private SharedPreferences preferences;

    private void checkSplashAndTrack() {

        AppUtils.initialize();
        if (SplashActivity.launchState == 0) {
            AppUtils.restartApp(TorquePowerCalActivity.this);
            finish();
        } else {
            try {
                AnalyticsTracker.getInstance(TorquePowerCalActivity.this).trackScreen("Torque Power Calculator Page");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setupCalculator() {
        // Passing this activity into the factory is what lets the view model call reset,
        // focusNextInput and onInputChanged.
        viewModel = new ViewModelProvider(this, new TorquePowerViewModelFactory(getApplication(), TorquePowerCalActivity.this)).get(TorquePowerViewModel.class);
        binding = DataBindingUtil.setContentView(TorquePowerCalActivity.this, LayoutIds.ACTIVITY_TORQUE_POWER_CAL);

        // Both output views scroll inside themselves, so long results are not cut off.
        binding.resultText.setMovementMethod(new ScrollingMovementMethod());
        binding.detailText.setMovementMethod(new ScrollingMovementMethod());

        // The same CalculatorInput instance is given to the binding and the view model, so both
        // start from the same empty values.
        inputData = new CalculatorInput();
        binding.setInput(inputData);
        binding.setViewModel(viewModel);
        viewModel.init(TorquePowerCalActivity.this, inputData, getIntent().getStringExtra("title"));

        setupToolbar(TorquePowerCalActivity.this, ViewIds.toolbar);
        setupActionBar(getIntent().getStringExtra("title"), null, null, true);

        // Field inherited from ActionBarImplementation; false marks this as a non-home screen.
        isHomePage = false;

        preferences = getSharedPreferences("myPref", MODE_PRIVATE);
        applyThemeAlpha(preferences, binding.backgroundLayout);
    }

    /**
     * In dark mode the layout is almost fully transparent at 0.01; in light mode it is opaque at
     * 1. With the system default and an undefined night flag, alpha is left unchanged.
     */
    private void applyThemeAlpha(SharedPreferences prefs, LinearLayout layout){
        if(prefs.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE")){
            System.out.println("Theme : dark theme");
            layout.setAlpha(0.01f);
        } else if(prefs.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")){
            System.out.println("Theme : light theme");
            layout.setAlpha(1);
        } else {
            System.out.println("Theme : system default");
            if((TorquePowerCalActivity.this.getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK ) == Configuration.UI_MODE_NIGHT_YES ){
                layout.setAlpha(0.01f);
                System.out.println("Theme : system default : dark theme");
            } else if( (TorquePowerCalActivity.this.getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK ) == Configuration.UI_MODE_NIGHT_NO){
                layout.setAlpha(1);
                System.out.println("Theme : system default : light theme");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkSplashAndTrack();
        setupCalculator();
    }

    @Override
    public void reset() {
        // Only focus moves here; the field contents are handled elsewhere.
        binding.firstInputField.requestFocus();
    }

    @Override
    public void focusNextInput() {
        binding.nextInputField.requestFocus();

    }

    @Override
    public void onInputChanged(CalculatorInput inputData) {

        // Six fields are copied: four text values and two dropdown selections, in the order the
        // six-argument constructor takes them.
        String torqueValue = inputData.getFirstValue();
        String secondValue = inputData.getSecondValue();
        String thirdValue = inputData.getThirdValue();
        String speedValue = inputData.getFourthValue();
        String FirstDropDownItem = inputData.getFirstDropDownItem();
        String SecondDropDownItem = inputData.getSecondDropDownItem();
        CalculatorInput data;
        data = new CalculatorInput(torqueValue, secondValue, thirdValue, speedValue, FirstDropDownItem, SecondDropDownItem);
        // The new object is bound and then sent to the view model, so the view and the calculation
        // see identical values.
        binding.setInput(data);
        viewModel.updateInput(data);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
