/*
 * Runs a power factor calculator screen. onCreate logs the screen, and then initialize builds the
 * view model, binds a PowerFactorValues model, sets up the action bar and toolbar and dims the
 * container according to the saved theme; no launch state check runs here. The view model receives
 * this activity as its PowerFactorListener, so edits arrive in onValuesChanged and the reset
 * action in reset. Each of these binds a new values object and passes it to
 * viewModel.updateValues.
 */
package com.seltavik.ld.dict.activity;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.ads.AnalyticsTracker;
import app.databinding.PowerFactorBinding;
import factory.PowerFactorViewModelFactory;
import listeners.PowerFactorListener;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import values.PowerFactorValues;
import viewmodel.PowerFactorViewModel;

public class PowerFactorCal extends ActionBarImplementation implements PowerFactorListener {

    private PowerFactorBinding binding;
    private PowerFactorValues values;
    private PowerFactorViewModel viewModel;

    private SharedPreferences prefs;

    /**
     * Builds the view model before the binding; ViewModelProvider calls the factory only when this
     * activity's store holds no PowerFactorViewModel yet.
     */
    private void initialize() {
        //initializing infrastructure
        viewModel = new ViewModelProvider(this, new PowerFactorViewModelFactory(getApplication(), this)).get(PowerFactorViewModel.class);
        binding = DataBindingUtil.setContentView(this, LayoutIds.ACTIVITY_POWER_FACTOR_CAL);
        binding.setViewModel(viewModel);
        values = new PowerFactorValues();
        binding.setValues(values);
        // init receives the same values object the binding now holds, plus the title extra, which
        // is null when absent.
        viewModel.init(this, values, getIntent().getStringExtra("title"));

        //setting up toolbar
        setupActionBar(getIntent().getStringExtra("title"), null, null, true);
        setupToolbar(this,ViewIds.toolbar);

        prefs = getSharedPreferences("myPref", MODE_PRIVATE);

        // The theme choice is read from the SYSTEMDEFAULT key in the private myPref file.
        applyTheme(prefs, binding.container);
    }

    private void trackScreen() {
        try {
            // The page name is the power factor title string plus " Page"; any exception is
            // printed and swallowed so that onCreate continues.
            AnalyticsTracker.getInstance(this).trackScreen(getString(StringRes.POWER_FACTOR_TITLE) + " Page");
        } catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * DARKMODE and LIGHTMODE, in any letter case, set alpha to 0.01 and 1.0. Other values follow
     * the system night mode, and an undefined mode leaves alpha as laid out.
     */
    private void applyTheme(SharedPreferences prefs,LinearLayout container){
        if(prefs.getString("SYSTEMDEFAULT","SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE")) {
            System.out.println("Theme : dark theme");

            container.setAlpha(0.01F);
        } else if(prefs.getString("SYSTEMDEFAULT","SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")) {
            System.out.println("Theme : light theme");
            container.setAlpha(1.0F);
        } else {
            System.out.println("Theme : system default");
            if((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                System.out.println("Theme : system default : dark theme");
                container.setAlpha(0.01F);
            } else if((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
                System.out.println("Theme : system default : light theme");
                container.setAlpha(1.0F);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackScreen();
        initialize();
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
        // INVISIBLE hides the result but keeps its space in the layout.
        binding.resultView.setVisibility(View.INVISIBLE);
        binding.powerInput.setText("");
        binding.voltageInput.setText("");
        binding.currentInput.setText("");

        // Nulls for the three inputs and leading set to false go to both the binding and the view
        // model.
        PowerFactorValues powerFactorValues = new PowerFactorValues(null,null,null,false);

        binding.setValues(powerFactorValues);

        viewModel.updateValues(powerFactorValues);
    }

    @Override
    public void onValuesChanged(PowerFactorValues changedValues) {

        String power = changedValues.getPower();
        String voltage = changedValues.getVoltage();
        String current = changedValues.getCurrent();
        boolean leading = changedValues.isLeading();

        System.out.println("PowerFactore values : " + power + " " + voltage + " " + current + " " + leading);

        // A new object is built from the four fields, so the binding and the view model get a
        // fresh instance rather than the one passed in.
        PowerFactorValues powerFactorValues = new PowerFactorValues(power,voltage,current,leading);

        binding.setValues(powerFactorValues);

        viewModel.updateValues(powerFactorValues);
    }

}
