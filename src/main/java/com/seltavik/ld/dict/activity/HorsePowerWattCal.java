/*
 * Screen for a watts/horsepower calculator built on data binding and PowerWattViewModel. The
 * activity creates the ViewModel through a factory that receives the activity itself as listener.
 * Through that listener it exposes the two spinner positions and accepts new input in onCalculate
 * and reset. Each of those binds a fresh PowerFactorValues and passes the same object to the
 * ViewModel's update.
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
import calc.PowerFactorValues;
import listeners.PowerWattCalListener;
import databinding.HorsePowerWattCalBinding;
import factories.PowerWattViewModelFactory;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import viewmodels.PowerWattViewModel;

public class HorsePowerWattCal extends ActionBarImplementation implements PowerWattCalListener {

    private HorsePowerWattCalBinding binding;
    private PowerWattViewModel viewModel;
    private PowerFactorValues inputData;
    private SharedPreferences prefs;

    /**
     * Order matters: the ViewModel must exist before the layout is bound to it, and binding must
     * be assigned before updateUnitLabel or the result layout can be used. The result area starts
     * invisible and the label starts at Watts, matching unit position 0.
     */
    private void setupBinding() {
        viewModel = new ViewModelProvider(this, new PowerWattViewModelFactory(getApplication(), this)).get(PowerWattViewModel.class);

        binding = DataBindingUtil.setContentView(this, LayoutIds.ACTIVITY_HORSE_POWER_WATT_CAL);
        updateUnitLabel(0);
        binding.resultLayout.setVisibility(View.INVISIBLE);
        // A lifecycle owner is required for LiveData expressions in the layout to refresh.
        binding.setLifecycleOwner(this);

        binding.setViewModel(viewModel);
        inputData = new PowerFactorValues();
        binding.setPowerValues(inputData);

        // The title extra names both the ViewModel's screen and the action bar, and a missing
        // extra passes null to both.
        viewModel.initialize(this, inputData, getIntent().getStringExtra("title"));
        setupActionBar(getIntent().getStringExtra("title"), null, null, true);
        applyAppTheme(this, ViewIds.main_layout);
        this.prefs = this.getSharedPreferences("myPref", MODE_PRIVATE);
        applyThemeAlpha(this.prefs, binding.rootLayout);
    }

    /**
     * Logs a screen view event for analytics tracking.
     */
    private void logScreenView() {
        try {
            AnalyticsTracker.getInstance(this).trackScreen("Horsepower and watt Calculator Page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the home header, the root layout becomes nearly transparent (0.01) in dark mode and
     * fully opaque in light mode. When following the system setting with the night bit undefined,
     * alpha is left unchanged.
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


    @Override
    public int getUnitSelection() {
        return binding.unitSpinner.getSelectedItemPosition();
    }

    /**
     * Position 0 shows Watts; every other position shows HorsePower.
     */
    public void updateUnitLabel(int position) {
        if (position == 0) {
            binding.unitLabel.setText("Watts");
        } else {
            binding.unitLabel.setText("HorsePower");
        }
    }

    /**
     * Copies the three fields into a new object, then binds it and passes it to update, so the
     * layout and the ViewModel hold the same new instance.
     */
    @Override
    public void onCalculate(PowerFactorValues values) {
        String horsepower = values.getPowerValue();
        String unit = values.getUnit();
        boolean selected = values.isSelected();
        System.out.println("horese power :- " + horsepower + " " + unit + " " + selected);


        PowerFactorValues updatedInput = new PowerFactorValues(horsepower, unit, selected);
        binding.setPowerValues(updatedInput);
        viewModel.update(updatedInput);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screen logging runs before the layout is built, and a tracker failure is only printed.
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
    public int getPowerSelection() {
        return binding.powerSpinner.getSelectedItemPosition();
    }

    /**
     * Returns every control to its start state: hidden result, both inputs empty, both spinners at
     * position 0 and the Watts label that updateUnitLabel(0) would set. It then binds a
     * PowerFactorValues with null fields and an unselected state.
     */
    @Override
    public void reset() {
        binding.resultLayout.setVisibility(View.INVISIBLE);
        binding.valueInput.setText("");
        binding.secondInput.setText("");
        binding.unitSpinner.setSelection(0);
        binding.powerSpinner.setSelection(0);
        binding.unitLabel.setText("Watts");

        PowerFactorValues reset = new PowerFactorValues(null, null, false);
        binding.setPowerValues(reset);
        viewModel.update(reset);
    }
}
