/*
 * Shows a searchable grid of items from one data set and opens a detail screen for a tapped item
 * after an ad step. onCreate checks the launch state, sets up the toolbar, raises the rate
 * counter, loads all items from AdManager and hands them to populateGrid. The search box's
 * TextWatcher feeds filtered or full lists through the same method. populateGrid rebuilds termIds
 * in the order shown, so a tapped position indexes termIds, which GridDetailOpener sends with the
 * detail intent. Back first clears an active search before any ad or exit.
 */
package com.seltavik.ld.dict.activity;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.util.FastScroller;

import adapters.GridAdapter;
import app.ads.AnalyticsTracker;
import listeners.GridActionListener;
import app.databinding.PeopleGridBinding;
import app.dictionary.AdManager;
import app.dictionary.AppUtils;
import models.GridItem;
import prefs.AppPrefs;
import resources.IntegerRes;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import java.util.ArrayList;

public class PeopleGridActivity extends ActionBarImplementation implements GridActionListener {

	/**
	 * Package-visible so that GridDetailOpener can set it when the detail screen opens.
	 */
	boolean canOpenDetail;
	String pageTitle, dataSetName;
	
	/**
	 * allItems is the unfiltered list, filteredItems the last search result, and termIds the term
	 * ids of the list now shown, in the same order.
	 */
	ArrayList allItems, filteredItems, termIds;

	private PeopleGridBinding binding;

	/**
	 * The search icon shows only while the box is unfocused and empty, so typed text never sits
	 * beside it.
	 */
	private void onSearchFocusChanged(View view, boolean hasFocus){
		if(hasFocus){
			binding.searchInput.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
		} else {
			if(binding.searchInput.getText().toString().trim().length() == 0){
				binding.searchInput.setCompoundDrawablesWithIntrinsicBounds(StringIds.searchIcon,0,0,0);
			}
		}
	}

	/**
	 * Clicks are ignored while canOpenDetail is false, until populateGrid sets it.
	 */
	private void onItemClicked(View view, int position){
		if(canOpenDetail) {
			AppUtils.runWithAd(view,new GridDetailOpener(this, position));
		}
	}

	/**
	 * Follows the same rule as the calculator screens, but with alpha 0.15 for dark and 0.5 for
	 * light; an undefined system night mode leaves alpha unchanged.
	 */
	private void applyTheme(SharedPreferences prefs){
		if(prefs.getString("SYSTEMDEFAULT","SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE")) {
			System.out.println("Theme : dark theme");

			binding.container.setAlpha(0.15F);
		} else if(prefs.getString("SYSTEMDEFAULT","SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")) {
			System.out.println("Theme : light theme");
			binding.container.setAlpha(0.5F);
		} else {
			System.out.println("Theme : system default");
			if((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
				System.out.println("Theme : system default : dark theme");

				binding.container.setAlpha(0.15F);
			} else if((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
				System.out.println("Theme : system default : light theme");
				binding.container.setAlpha(0.5F);
			}
		}
	}

	/**
	 * Each call replaces termIds, the adapter and the fast scroller titles from the given list;
	 * any element that is not a GridItem makes the cast throw ClassCastException.
	 */
	public void populateGrid(ArrayList data) {
		termIds = new ArrayList<>();
		for (int i = 0; i < data.size(); i++) {
			termIds.add(((GridItem) data.get(i)).getTermId());
		}
		canOpenDetail = true;
		binding.recyclerView.setAdapter(new GridAdapter(this, data, (view, position) -> {
			onItemClicked(view, position);
		}));
		FastScroller scroller = findViewById(ViewIds.fastScroller);
		ArrayList titles = new ArrayList();
		for (int i = 0; i < data.size(); i++) {
			titles.add(((GridItem) data.get(i)).getTitle());
		}
		// Titles are passed in grid order, so the scroller labels match the positions.
		scroller.setRecyclerView(binding.recyclerView, titles);
	}

	@Override
	public void onBackPressed() {

		if(binding.searchInput != null && binding.searchInput.getText().toString().trim().length() > 0) {
			binding.searchInput.setCompoundDrawablesWithIntrinsicBounds(StringIds.searchIcon, 0, 0, 0);
			// Clearing the text fires the TextWatcher, which already repopulates allItems; the
			// populateGrid call below repeats that step.
			binding.searchInput.setText("");
			binding.searchInput.clearFocus();
			binding.recyclerView.setVisibility(View.VISIBLE);
			populateGrid(allItems);
			return;
		} else {

			// The ad is tried only when the app is unrated and the counter is at least 3. For
			// example, a stored 2 becomes 3 on the next creation. A shown ad resets the counter
			// and consumes the press; otherwise back proceeds as usual.
			if(!AppPrefs.isRated(this) && AppPrefs.getRateCounter(this) >= 3 && showInterstitialAd(this)){

				AppPrefs.setRateCounter(this,0);

			} else {

				super.onBackPressed();
			}

		}

	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AppUtils.initialize();
		if(SplashActivity.launchState == 0){
			AppUtils.restartApp(this);
			finish();
			// Stops setup here, since binding and the lists stay unset after a restart.
			return;
		}

		binding = DataBindingUtil.setContentView(this, LayoutIds.ACTIVITY_MARVEL_GRID_LIST);

		binding.searchInput.setCompoundDrawablesWithIntrinsicBounds(StringIds.searchIcon, 0, 0, 0);

		try {
			AnalyticsTracker.getInstance(this).trackScreen("People GridView Page");
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		setupToolbar(this, ViewIds.toolbar);

		pageTitle = getResources().getString(StringRes.PEOPLE_TITLE);
		dataSetName = getIntent().getStringExtra("data_set_name_usp_list");

		// A missing data_set_name_usp_list extra falls back to the People data set.
		if(dataSetName == null){
			dataSetName = "People";
		}
		setupActionBar(getIntent().getStringExtra("topics_list_title"), null, null, true);

		// Each creation adds one to the counter that onBackPressed checks.
		AppPrefs.setRateCounter(this, AppPrefs.getRateCounter(this) + 1);
		int col = getResources().getInteger(IntegerRes.GRID_COLUMNS);
		binding.recyclerView.setLayoutManager(new GridLayoutManager(this, col));
		allItems = AdManager.getInstance().getGridItems(dataSetName,null);
		populateGrid(allItems);

		binding.searchInput.setOnFocusChangeListener((view, hasFocus) -> {
			onSearchFocusChanged(view, hasFocus);
		});

		binding.searchInput.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				binding.recyclerView.setVisibility(View.VISIBLE);
				// A trimmed, non-empty query asks AdManager for matches. No match hides the grid
				// but keeps the previous adapter and termIds. An empty query restores allItems.
				if (binding.searchInput.getText().toString().trim().length() > 0) {
					filteredItems = AdManager.getInstance().getGridItems(dataSetName,binding.searchInput.getText().toString().trim());
					if (filteredItems.size() == 0) {
						binding.recyclerView.setVisibility(View.GONE);
					} else {
						binding.recyclerView.setVisibility(View.VISIBLE);
						populateGrid(filteredItems);
					}
				} else {
					binding.recyclerView.setVisibility(View.VISIBLE);
					populateGrid(allItems);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		applyTheme(getSharedPreferences("myPref", MODE_PRIVATE));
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

	@Override
	public void onActionResult(boolean requested) {
		if(requested){
			finish();
		}
	}
}
