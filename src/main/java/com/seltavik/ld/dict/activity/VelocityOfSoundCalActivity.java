/*
 * Runs a velocity-of-sound calculator screen backed by VelocityOfSoundViewModel. onCreate checks
 * launch state and logs the screen, then builds the view model through a factory that receives
 * this activity as its Resettable callback. An empty CalculatorInput is bound and handed to the
 * view model, and the background layout's alpha is set from the theme preference. The view model
 * later calls reset, which clears inputs and outputs, and onInputChanged, which rebinds a copy of
 * the three values and two dropdown selections.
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

import viewmodels.VelocityOfSoundViewModel;

import calculators.VelocityOfSoundViewModelFactory;

import app.ads.AnalyticsTracker;
import databinding.ActivityVelocityOfSoundCalBinding;
import app.dictionary.AppUtils;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import callbacks.Resettable;

import model.CalculatorInput;

public class VelocityOfSoundCalActivity extends ActionBarImplementation implements Resettable {

    private ActivityVelocityOfSoundCalBinding binding;
    private VelocityOfSoundViewModel viewModel;
    private CalculatorInput inputData;
    private SharedPreferences preferences;

    private void checkSplashAndTrack() {

        AppUtils.initialize();
        if (SplashActivity.launchState == 0) {
            AppUtils.restartApp(VelocityOfSoundCalActivity.this);
            finish();
        } else {
            try {
                AnalyticsTracker.getInstance(VelocityOfSoundCalActivity.this).trackScreen("Velocity of Sound Calculator Page");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setupCalculator() {
        // Passing this activity into the factory is what lets the view model call reset and
        // onInputChanged.
        viewModel = new ViewModelProvider(this, new VelocityOfSoundViewModelFactory(getApplication(), VelocityOfSoundCalActivity.this)).get(VelocityOfSoundViewModel.class);
        binding = DataBindingUtil.setContentView(VelocityOfSoundCalActivity.this, LayoutIds.ACTIVITY_VELOCITY_OF_SOUND_CAL);

        // Both output views scroll inside themselves, so long results are not cut off.
        binding.resultText.setMovementMethod(new ScrollingMovementMethod());
        binding.detailText.setMovementMethod(new ScrollingMovementMethod());

        // One instance goes to both the binding and the view model, so both start from the same
        // empty state.
        inputData = new CalculatorInput();
        binding.setInput(inputData);
        binding.setViewModel(viewModel);
        viewModel.init(VelocityOfSoundCalActivity.this, inputData, getIntent().getStringExtra("title"));

        setupToolbar(VelocityOfSoundCalActivity.this, ViewIds.toolbar);
        setupActionBar(getIntent().getStringExtra("title"), null, null, true);

        // Field inherited from ActionBarImplementation; false marks this as a non-home screen.
        isHomePage = false;

        preferences = getSharedPreferences("myPref", MODE_PRIVATE);
        applyThemeAlpha(preferences, binding.backgroundLayout);
    }

    /**
     * Dark mode sets layout alpha to 0.01 and light mode to 1; the system default follows the
     * night flag and leaves alpha unchanged when that flag is undefined.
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
            if((VelocityOfSoundCalActivity.this.getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK ) == Configuration.UI_MODE_NIGHT_YES ){
                layout.setAlpha(0.01f);
                System.out.println("Theme : system default : dark theme");
            } else if( (VelocityOfSoundCalActivity.this.getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK ) == Configuration.UI_MODE_NIGHT_NO){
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
        // All three inputs and both output texts are cleared before focus returns to the first
        // field.
        binding.firstInputField.setText("");
        binding.secondInputField.setText("");
        binding.thirdInputField.setText("");
        binding.resultText.setText("");
        binding.detailText.setText("");

        binding.firstInputField.requestFocus();
        // A five-empty-string input is bound and passed to the view model, so its stored state
        // matches the cleared fields.
        CalculatorInput inputData = new CalculatorInput("" , "" , "" , "", "");
        binding.setInput(inputData);
        viewModel.updateInput(inputData);
    }

    @Override
    public void onInputChanged(CalculatorInput inputData) {
        // The three values are temperature, depth and salinity; only these and the two dropdown
        // items are copied, matching the five-argument constructor.
        String temperatureValue = inputData.getFirstValue();
        String depthValue = inputData.getSecondValue();
        String salinityValue = inputData.getThirdValue();
        String firstDropDownItem = inputData.getFirstDropDownItem();
        String secondDropDownItem = inputData.getSecondDropDownItem();
        System.out.println("Velocity Of Sound value : - " + temperatureValue + " " + depthValue + " " + salinityValue + " " + firstDropDownItem + " " + secondDropDownItem);

        CalculatorInput data;
        data = new CalculatorInput(temperatureValue, depthValue, salinityValue, firstDropDownItem, secondDropDownItem);
        // The copy is bound first and then sent to the view model, so the view and the calculation
        // hold the same values.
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
