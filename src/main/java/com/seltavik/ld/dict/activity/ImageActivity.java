/*
 * Shows a horizontal strip of item names and a list of search results for the selected name.
 * onCreate builds the strip from AdManager's item names, shows a progress dialog and runs
 * ImageLoadTask for the first name. Each tap on an item shows a new dialog, scrolls that item
 * toward the centre and runs the task for the tapped name. The task fills searchResults off the
 * main thread, then showImages binds them to the RecyclerView, updates the markers and the dialog
 * held in progressDialog is dismissed. When the intent carries fromFavPage, the strip is a single
 * fixed label and the task loads favourites instead of searching.
 */
package com.seltavik.ld.dict.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import adapters.GridAdapter;

import app.ads.AnalyticsTracker;
import app.dictionary.AdManager;
import app.dictionary.AppUtils;
import app.resources.ColorIds;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.archit.SplashActivity;

import java.util.ArrayList;

public class ImageActivity extends ActionBarImplementation {

	/**
	 * Written by ImageLoadTask.loadSearchResults on the background thread and read by showImages
	 * from onPostExecute, which AsyncTask runs on the main thread after doInBackground returns.
	 */
	ArrayList searchResults;
	private ProgressDialog progressDialog;
	ViewPager viewPager;
	HorizontalScrollView scrollView;
	/**
	 * Parallel to itemNames: entry i is the marker view for name i. It stays empty in the
	 * favourites layout, so highlightSelectedImage then changes nothing.
	 */
	ArrayList imageViews;
	String selectedName;
	private ImageLoadTask loadTask = null;
	LinearLayout container;
	SharedPreferences preferences;
	private ArrayList itemNames; 
	private int screenWidth,itemWidth;

	/**
	 * Multiplies by densityDpi/160 and truncates, e.g. 6 dp at 480 dpi gives 18 px; the string
	 * round trip returns the same int.
	 */
	public int dpToPx(int dp) {
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		int px = Integer
				.parseInt(""
						+ (int) (dp * (displayMetrics.densityDpi / 160f)));
		return px;
	}

	/**
	 * Lists the loaded results, each with its name and stored image, and marks the picked name.
	 */
	public void showImages() {
		RecyclerView results = findViewById(R.id.results);
		results.setLayoutManager(new LinearLayoutManager(this));
		// The click callback passed here has an empty body, so this screen adds no handling for
		// taps on result rows.
		results.setAdapter(new GridAdapter(this, searchResults, (view, position) -> { }));
		highlightSelectedImage();
	}

	/**
	 * Sets the marker drawable on the view whose trimmed name equals selectedName and resource 0,
	 * which clears the image, on every other one; while selectedName is null no view gets the
	 * marker.
	 */
	public void highlightSelectedImage() {
		for (int i = 0; i < imageViews.size(); ++i) {
			ImageView btn = (ImageView) imageViews.get(i);
			btn.setImageResource(((String) itemNames.get(i)).trim().equals(selectedName) ? R.drawable.timeline_marker : 0);
		}
	}

	public class ImageLoadTask extends AsyncTask<String, Integer, Integer> {

		/**
		 * Runs on the background thread; the query is not used when loading favourites. The return
		 * value is always null and onLoaded does not read it.
		 */
		protected Integer loadSearchResults(String... querys) {
			String query = querys[0];
			boolean fromFavorites = getIntent().getBooleanExtra("fromFavPage", false);
			if(fromFavorites){ 
				 searchResults = AdManager.getInstance().getFavourites(); 
			} 
			else {
				searchResults = AdManager.getInstance().search(query);
			}
			
			return null;
		}

		/**
		 * Main-thread completion step; it dismisses whichever dialog progressDialog refers to when
		 * it runs, which after a tap is the newest one.
		 */
		protected void onLoaded(Integer unused) {
			viewPager = null; 
			showImages();
			progressDialog.dismiss();
		}
		
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Integer doInBackground(String... params) {
			return loadSearchResults(params);
		}

		@Override
		protected void onPostExecute(Integer result) {
			onLoaded(result);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// While SplashActivity.launchState is still 0 after initialize, the app is relaunched
		// and this activity closes before any layout is built.
		AppUtils.initialize();
		if(SplashActivity.launchState==0){
			AppUtils.restartApp(ImageActivity.this);
			finish();
			return;
		}
		try {
			AnalyticsTracker.getInstance(ImageActivity.this).trackScreen("Image page");
		} catch (Exception e) {
		
			e.printStackTrace();
		}
		itemNames = AdManager.getInstance().getItemNames();
		// Assumes at least one item name: the first one, trimmed, is the initial query.
		String title = ((String) itemNames.get(0)).trim();
		setContentView(LayoutIds.image_activity);
		preferences = getSharedPreferences("myPref", MODE_PRIVATE);
		// screenWidth defaults to 0 when never stored, and itemWidth is a quarter of it, e.g. 1080
		// gives 270.
		screenWidth = preferences.getInt("screenWidth", 0);
		itemWidth = screenWidth / 4;
		setupActionBar("Timeline", null,
				null, true);
		setupBackButton(this, ViewIds.back_button);
		applyAppTheme(this, ViewIds.back_theme_change);
		scrollView = findViewById(ViewIds.horizontalScrollView);
		container = findViewById(ViewIds.LinearLayout1);
		progressDialog = null;
		progressDialog = ProgressDialog.show(this, null, getText(
				StringRes.loading_data), true);
		progressDialog.setCancelable(true);
		progressDialog.show();

		// Started before the strip is built; its results only reach the UI in onPostExecute, after
		// onCreate has returned.
		new ImageLoadTask().execute(title);
		
		imageViews = new ArrayList<>();
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		final int displayWidth = size.x;
		boolean fromFavorites = getIntent().getBooleanExtra("fromFavPage", false);
		if(fromFavorites){
			    DisplayMetrics metrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(metrics);
				
				LinearLayout parrentLayout = new LinearLayout(ImageActivity.this); 
				parrentLayout.setOrientation(LinearLayout.VERTICAL);
				parrentLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				
				// A left margin of half the display width, e.g. 540 px on a 1080 px display,
				// pushes the label and image toward the middle.
				final int contentWidth = displayWidth/2;
				final TextView titleView = new TextView(ImageActivity.this);
				final ImageView imageView = new ImageView(ImageActivity.this);
				LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				
				imgParams.setMargins( contentWidth, 0, 0, 0);
				
				imageView.setLayoutParams(imgParams);
				titleView.setLayoutParams(imgParams);
				titleView.setText("EduBank");
				titleView.setTextColor(Color.WHITE);
				
				LinearLayout.LayoutParams param = new LinearLayout.LayoutParams (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				param.setMargins( 30, dpToPx(6), 30, 0);
				parrentLayout.addView(titleView,param);
				parrentLayout.addView(imageView,param);
				container.addView(parrentLayout);
			
		}else{
		
		// Loop for creating ImageView Programmatically
		for (int i = 0; i < itemNames.size(); ++i) {
			final TextView titleView = new TextView(ImageActivity.this);
			final ImageView imageView = new ImageView(ImageActivity.this);
			// Added in the same order as itemNames so highlightSelectedImage can pair them by
			// index.
			imageViews.add(imageView);

			// Vertical item layout inside the horizontal scroll view
			LinearLayout horizontalLayout = new LinearLayout(ImageActivity.this);
			horizontalLayout.setOrientation(LinearLayout.VERTICAL);
			horizontalLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

			titleView.setTextColor(this.getResources().getColor(
					ColorIds.white_color));
			titleView.setText(((String) itemNames.get(i)).trim());

			LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			itemParams.setMargins( 30, dpToPx(6), 30, 0);
			horizontalLayout.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					progressDialog = null;
					progressDialog = ProgressDialog.show(ImageActivity.this,
							null, getText(StringRes.loading_data), true);
					progressDialog.setCancelable(true);
					progressDialog.show();
					
					// Centres the tapped item: with a 1080 px display and a 200 px title, margin
					// is 440 and the strip scrolls to the item's left edge minus 440.
					int margin = (displayWidth - titleView.getWidth())/2;
					 
				    scrollView.scrollTo(horizontalLayout.getLeft() - margin, horizontalLayout.getTop());
					highlightSelectedImage();
					selectedName = titleView.getText()
							.toString();
					// Each tap starts a new task; the dialog shown above is the one its onLoaded
					// dismisses.
					new ImageLoadTask().execute(selectedName);

				}
			});
			horizontalLayout.addView(titleView,itemParams); // Add Title to Layout
			
			horizontalLayout.addView(imageView,itemParams);
			// Insert into main view
			container.addView(horizontalLayout);
		}
		}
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
