/*
 * Shows the list of games held by MoreGameViewModel. onCreate first runs the launch-state check,
 * where an ACTION_VIEW intent with data sets launchState to 1 before it is tested. initUi then
 * binds the layout, asks the view model to load games and observes its games LiveData, passing
 * each non-null list back to setGames.
 */
package com.seltavik.ld.dict.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.ads.AnalyticsTracker;
import app.dictionary.AppUtils;
import databinding.MoreGameBinding;
import app.resources.LayoutIds;

import com.seltavik.ld.dict.archit.SplashActivity;

import viewmodel.MoreGameViewModel;

import java.util.List;

/**
 * An activity to present available games
 */
public class MoreGameActivity extends ActionBarImplementation {

    private MoreGameViewModel viewModel;
    private MoreGameBinding binding;

    private void initUi() {
        viewModel = new ViewModelProvider(this)
                .get(MoreGameViewModel.class);
        binding = DataBindingUtil
                .setContentView(this,
                        LayoutIds.ACTIVITY_MORE_GAME);
        binding.setViewModel(viewModel);
        binding.gameList.setHasFixedSize(false);
        // Called before the observer is attached; LiveData still hands its latest value to the
        // observer once the activity is started.
        viewModel.loadGames(this);
        observeGames(viewModel);
        // Set title bar
        setupActionBar("More Games", null,
                null, true);
    }

    private static void updateList(MoreGameViewModel viewModel, List games) {
        // A null emission is ignored, and the list set earlier stays.
        if (games != null) {
            viewModel.setGames(games);
        }
    }

    private void checkIntentAndState() {
        Intent intent = getIntent();
        // Get the action of the intent
        String action = intent.getAction();
        // Get the data out of the intent
        String data = intent.getDataString();
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            // Set before the check below, so a screen opened from a view link with data is not
            // restarted.
            SplashActivity.launchState = 1;
        }
        // Instance of tracker
        try {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(MoreGameActivity.this);
            tracker.trackScreen("More Games Detail Page");
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppUtils.initialize();
        if (SplashActivity.launchState == 0) {
            AppUtils.restartApp(MoreGameActivity.this);
            finish();
        }
    }

    private void observeGames(MoreGameViewModel viewModel) {
        // Observing with this activity as owner ties the observer to the activity's lifecycle.
        viewModel.getGames().observe(this, observableGames -> {
            updateList(viewModel, observableGames);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkIntentAndState();
        initUi();

        optionsMenuEnabled = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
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
