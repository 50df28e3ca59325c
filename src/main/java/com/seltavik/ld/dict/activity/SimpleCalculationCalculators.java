/*
 * Resistor or capacitor calculator screen that acts as the view side of CalculatorViewModel
 * through the CalculatorView interface. onCreate either restarts the app when
 * SplashActivity.launchState is 0 or builds the views. initViews binds the layout, creates the
 * view model through its factory with this activity as the view, and hands it the intent. The view
 * model then calls back to add input rows, clear them, write result text, toggle the result area
 * and swap the bound CalculatorModel.
 */
package com.seltavik.ld.dict.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.seltavik.ld.dict.archit.SplashActivity;

import viewmodel.CalculatorViewModel;

import factory.CalculatorViewModelFactory;

import views.CalculatorView;

import app.dictionary.AppUtils;

import app.ads.AnalyticsTracker;

import app.databinding.CalculatorBinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import model.CalculatorModel;

import androidx.databinding.DataBindingUtil;

public class SimpleCalculationCalculators extends ActionBarImplementation implements CalculatorView {

        private CalculatorBinding binding;
        private CalculatorViewModel viewModel;
        private String title="";
        private CalculatorModel calculatorModel;

        /**
         * Same theme rule as the quiz screen, but dark sets 0.01 alpha and light sets 1.0. An
         * undefined night mode leaves the alpha unchanged.
         */
        public void applyThemeAlpha(SharedPreferences prefs, LinearLayout background){
            if(prefs.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE")) {
                System.out.println("Theme : dark theme");
                background.setAlpha(0.01f);
            }
            else if(prefs.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")){
                System.out.println("Theme : light theme");
                background.setAlpha(1.0f);

            }else {
                System.out.println("Theme : system default");
                int nightModeFlags = getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES){
                    System.out.println("Theme : system default : dark theme");
                    background.setAlpha(0.01f);
                }
                else if (nightModeFlags == Configuration.UI_MODE_NIGHT_NO){
                    System.out.println("Theme : system default : light theme");
                    background.setAlpha(1.0f);
                }
            }
        }
    private SharedPreferences prefs;

    /**
     * The binding must exist before any view is touched. The "title" extra is read with contains,
     * so a title containing "Resistor" labels the count for resistors and any other title labels
     * it for capacitors.
     */
    private void initViews()
    {

        binding = DataBindingUtil.setContentView(this, LayoutIds.ACTIVITY_SIMPLE_CALCULATORS);
        viewModel = new ViewModelProvider(this, new CalculatorViewModelFactory(getApplication(), this)).
                get(CalculatorViewModel.class);

        // The result area stays hidden until the view model calls setResultVisible(true).
        binding.resultLayout.setVisibility(View.INVISIBLE);

        if(getIntent().getStringExtra("title").contains("Resistor")){
            binding.tvCountLabel.setText("No. of Resistors :");
        }
        else
            binding.tvCountLabel.setText("No. of Capacitors :");

        // The view model receives the intent before the model and view model are bound to the
        // layout.
        viewModel.initialize(this, getIntent());
        // A fresh model is bound at start; updateModel can replace it later.
        calculatorModel = new CalculatorModel();
        binding.setModel(calculatorModel);
        binding.setViewModel(viewModel);

        setupActionBar(getIntent().getStringExtra("title"), null, null, true);
        setupBannerAd(this, ViewIds.bannerContainer);
        // These preferences are used here only to choose the background alpha.
        prefs = getSharedPreferences("myPref", Context.MODE_PRIVATE);
        applyThemeAlpha(prefs, binding.background);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.initialize();

        // When launchState is 0 the app is restarted and this screen finishes without building
        // its views.
        if(SplashActivity.launchState == 0){
            AppUtils.restartApp(this);

            finish();
            return;
        }else
        try {
            AnalyticsTracker.getInstance(SimpleCalculationCalculators.this).trackEvent("Serial Parallel Calculators Page");
        } catch (Exception e) {
            e.printStackTrace();
        }
        initViews();
    }

    @Override
    public void addInputLayout(LinearLayout inflatedLayout)
    {
        // Rows are appended to inputContainer in the order the view model adds them.
        binding.inputContainer.addView(inflatedLayout);
    }

    @Override
    public void reset()
    {
        // Restores the starting state: no rows, empty count and result, and a hidden result area.
        // clearInputs removes only the rows.
        binding.inputContainer.removeAllViews();
        binding.etCount.setText("");
        binding.tvResult.setText("");
        binding.resultLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void clearInputs() {
        binding.inputContainer.removeAllViews();
    }

    @Override
    public void showMessage(String msg) {
        // Writes the message into the result text without changing the result area's visibility.
        binding.tvResult.setText(msg);
    }

    @Override
    public void setResultVisible (boolean show){
        // INVISIBLE keeps the result area's space, so the layout does not shift when it toggles.
        if(show)
            binding.resultLayout.setVisibility(View.VISIBLE);
        else
            binding.resultLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void updateModel(CalculatorModel calculatorModel) {
        // Rebinding lets the layout show the new model's values.
        binding.setModel(calculatorModel);
    }
}
