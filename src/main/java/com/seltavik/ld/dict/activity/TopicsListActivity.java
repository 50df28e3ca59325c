/*
 * Shows a topics list bound to TopicsListViewModel through data binding. Setup creates the view
 * model and binding, hands the view model the launching intent, and observes its topics LiveData,
 * writing each non-null list back through setTopics. The title comes from the "topics_list_title"
 * extra, and the root background follows the saved theme preference. The launch-state check runs
 * after that setup, so a zero state restarts the app and finishes with the layout already built.
 */
package com.seltavik.ld.dict.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.seltavik.ld.dict.archit.SplashActivity;

import viewmodels.TopicsListViewModel;

import databinding.ActivityTopicsListBinding;
import app.dictionary.AppUtils;
import app.drawableids.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class TopicsListActivity extends ActionBarImplementation {
	private ActivityTopicsListBinding binding;
	private TopicsListViewModel viewModel;
	private SharedPreferences preferences;
	private String title;
	private Intent intent;


	private void checkSplashAndExit() {

		AppUtils.initialize();
		if(SplashActivity.launchState == 0){
			AppUtils.restartApp(TopicsListActivity.this);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initBindingAndData();
		checkSplashAndExit();
	}


	private void initBindingAndData() {

		viewModel = new ViewModelProvider(TopicsListActivity.this).get(TopicsListViewModel.class);
		binding = DataBindingUtil.setContentView(TopicsListActivity.this, LayoutIds.ACTIVITY_EXPERIMENT_TOPICS);
		// assigning values
		viewModel.init(TopicsListActivity.this,getIntent());
		intent = getIntent();
		title = intent.getStringExtra("topics_list_title");

		binding.setViewModel(viewModel);
		observeTopics(viewModel);

		//To create the Action bar
		setupToolbar(TopicsListActivity.this, ViewIds.toolbar);
		setupActionBar(title, null, null, true);

		preferences = getSharedPreferences("myPref", MODE_PRIVATE);
		applyThemeBackground(preferences,binding.rootLayout);
	}

	private void observeTopics(TopicsListViewModel topicsViewModel) {
		topicsViewModel.getTopicsList().observe(this, topics -> submitTopics(topicsViewModel, topics));
	}

	/**
	 * A null emission is ignored, so the previously set topics stay in place.
	 */
	private static void submitTopics(TopicsListViewModel topicsViewModel, ArrayList topicsList) {
		if (null != topicsList) {
			topicsViewModel.setTopics(topicsList);
		}
	}

	/**
	 * The "SYSTEMDEFAULT" key defaults to "SYSTEMDEFAULT", and matching is case-insensitive. Any
	 * value other than DARKMODE or LIGHTMODE follows the system night flag; if that flag is
	 * neither yes nor no, no background is set and the layout keeps its own.
	 */
	public void applyThemeBackground(SharedPreferences prefs, LinearLayout rootLayout){
		if(prefs.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE")){
			System.out.println("Theme : dark theme");
            rootLayout.setBackground(ContextCompat.getDrawable(TopicsListActivity.this, DrawableIds.darkBackground));
		} else if(prefs.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")){
			System.out.println("Theme : light theme");
			rootLayout.setBackground(ContextCompat.getDrawable(TopicsListActivity.this, DrawableIds.lightBackground));
		} else {
			System.out.println("Theme : system default");
			if((TopicsListActivity.this.getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK ) == Configuration.UI_MODE_NIGHT_YES ){
				System.out.println("Theme : system default : dark theme");
                rootLayout.setBackground(ContextCompat.getDrawable(TopicsListActivity.this, DrawableIds.darkBackground));
			} else if( (TopicsListActivity.this.getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK ) == Configuration.UI_MODE_NIGHT_NO){
				System.out.println("Theme : system default : light theme");
                rootLayout.setBackground(ContextCompat.getDrawable(TopicsListActivity.this, DrawableIds.lightBackground));
			}
		}
	}
}
