/*
 * Runs an Ohm's law calculator screen. onCreate first calls checkAccessAndTrack, which restarts
 * the app and finishes when the launch state is 0 and otherwise logs the screen. It then calls
 * initialize, which builds the view model, binds an OhmLawValues model, sets up the toolbar and
 * dims the container according to the saved theme. The view model receives this activity as its
 * OhmLawListener, so input changes come back through onValuesChanged and the reset action through
 * reset. Each of these binds a new values object and passes it to viewModel.updateValues.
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

import app.ads.AnalyticsTracker;
import app.databinding.OhmLawBinding;
import app.dictionary.AppUtils;
import factory.OhmLawViewModelFactory;
import listeners.OhmLawListener;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import values.OhmLawValues;
import viewmodel.OhmLawViewModel;

public class OhmLawCalActivity extends ActionBarImplementation implements OhmLawListener {

    private OhmLawBinding binding;
    private OhmLawValues values;
    private OhmLawViewModel viewModel;

    private SharedPreferences prefs;


    private void initialize(){
        //initializing view model
        viewModel = new ViewModelProvider(this, new OhmLawViewModelFactory(getApplication(), this)).get(OhmLawViewModel.class);

        //initializing views
        binding = DataBindingUtil.setContentView(this, LayoutIds.ACTIVITY_OHM_LAW_CAL);
        // Lets the resistance field scroll its text when the text is longer than the view.
        binding.resistanceInput.setMovementMethod(new ScrollingMovementMethod());

        //initializing model
        values = new OhmLawValues();
        // The same values object is passed to viewModel.init below, so the binding and the view
        // model start from one shared model.
        binding.setValues(values);

        //initializing listeners and widgets
        binding.setViewModel(viewModel);

        //initializing interface
        viewModel.init(this, values, getIntent().getStringExtra("title"));

        //setting up toolbar
        setupToolbar(this, ViewIds.toolbar);
        // The title extra also went to viewModel.init; a missing extra gives null to both.
        setupActionBar(getIntent().getStringExtra("title"), null, null, true);

        isHomePage = false;

        // The theme choice is read from the SYSTEMDEFAULT key in the private myPref file.
        prefs = getSharedPreferences("myPref", MODE_PRIVATE);

        applyTheme(prefs, binding.container);
    }

    private void checkAccessAndTrack(){
        AppUtils.initialize();
        if(SplashActivity.launchState == 0) {

            AppUtils.restartApp(this);
            finish();

        } else {

            // Analytics errors are printed and swallowed so that onCreate continues.
            try {
                AnalyticsTracker.getInstance(this).trackScreen("Ohm's Calculator Page");
            } catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * DARKMODE and LIGHTMODE, in any letter case, set alpha to 0.01 and 1.0. Any other value,
     * including the default SYSTEMDEFAULT, follows the system night mode. If that mode is
     * undefined, neither branch runs and the container keeps its layout alpha.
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
    public void onValuesChanged(OhmLawValues changedValues) {

        String voltage = changedValues.getVoltage();
        String current = changedValues.getCurrent();
        String resistance = changedValues.getResistance();

        System.out.println("ohm law values :- " + voltage + " " + current + " " + resistance);

        // A new object is built from the three strings, so the binding and the view model get a
        // fresh instance rather than the one passed in.
        OhmLawValues ohmLawValues = new OhmLawValues(voltage,current,resistance);

        binding.setValues(ohmLawValues);

        viewModel.updateValues(ohmLawValues);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkAccessAndTrack();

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
        binding.voltageInput.setText("");
        binding.currentInput.setText("");
        binding.resistanceInput.setText("");
        binding.voltageInput.requestFocus();

        // The view model receives nulls here, not the empty strings that are now in the fields.
        OhmLawValues ohmLawValues = new OhmLawValues(null,null,null);

        binding.setValues(ohmLawValues);

        viewModel.updateValues(ohmLawValues);
    }
}
