/*
 * Runs a search on every text change and shows up to 200 matching terms, or a no-results view.
 * Each result click is counted. Once the count reaches five, a user without premium gets an
 * interstitial ad; if it shows, the count resets and the term is not opened on that click.
 * onTermSelected opens the detail screen with the word ids the user may page through, or shows a
 * premium dialog for a locked term. An approved onActionResult then retries the stored
 * selectedPosition. onResume re-runs the search after a premium unlock and restarts the screen
 * when recreateRequired is set.
 */
package com.seltavik.ld.dict.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.archit.ui.activities.TermsDetailActivity;

import adapters.SearchResultAdapter;
import app.ads.AnalyticsTracker;
import databinding.SearchBinding;
import app.dictionary.AdManager;
import app.dictionary.AppUtils;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ThemeRes;
import app.resources.ViewIds;

import data.Quote;

import java.util.ArrayList;

import listeners.GridActionListener;
import app.callbacks.RewardCallback;

import prefs.AppPrefs;

/**
 * Activity to show search screen
 */
public class SearchActivity extends ActionBarImplementation implements GridActionListener, RewardCallback {

    private SearchBinding binding;

    private String fromPage;
    /**
     * Holds the Quote objects from the last search; adapter positions index straight into this
     * list.
     */
    private ArrayList results;
    /**
     * Remembers the last clicked result so onActionResult can open it after approval.
     */
    private int selectedPosition = 0;
    private SharedPreferences preferences;
    private final int maxResults = 200;
    /**
     * Stores the last query passed to searchTerms.
     */
    private String query = null;

    /**
     * Handle term selection results from search results.
     *
     * @param termPosition the position of the selected term in the results list
     */
    private void onTermSelected(int termPosition) {
        prepareNavigation();
        // Premium means either the lasting premium flag or a premium expiry time still later than
        // the current time in milliseconds.
        boolean isPremium =
                (AppPrefs.isPremium(this) || System.currentTimeMillis() < AppPrefs.getPremiumExpiryTime(this));
        // A term opens when the user has premium or the term's free status is 1; anything else
        // leads to the premium dialog.
        if (isPremium || ((Quote) results.get(termPosition)).getFreeStatus() == 1) {
            // Users with premium get every result's word id in order; others get only free terms,
            // so the detail screen pages only through terms they can open.
            ArrayList<Integer> wordIds = new ArrayList<>();
            if (isPremium) {
                for (int i = 0; i < results.size(); i++) {
                    wordIds.add(((Quote) results.get(i)).getWordId());
                }
            } else {
                for (int i = 0; i < results.size(); i++) {
                    if (((Quote) results.get(i)).getFreeStatus() == 1) {
                        wordIds.add(((Quote) (results.get(i))).getWordId());
                    }
                }
            }
            // Finds the clicked term's index inside wordIds, not inside results. Example: results
            // [A free, B locked, C free]; a user without premium clicks C (index 2), wordIds is
            // [A, C], so the index passed on is 1. It stays 0 if no id matches, and a repeated id
            // resolves to its last match.
            int finalPosition = 0;
            for (int i = 0; i < wordIds.size(); i++) {
                if (wordIds.get(i) == ((Quote) results.get(termPosition)).getWordId()) {
                    finalPosition = i;
                }
            }
            // Hides the keyboard before leaving the screen.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.searchEditText.getWindowToken(), 0);
            Intent intent = new Intent(this, TermsDetailActivity.class);
            intent.putExtra("fromsearch", true);
            intent.putExtra("termpos", finalPosition);
            intent.putExtra("showContributeIcon", true);
            intent.putExtra("wordIds", wordIds);
            intent.putExtra("catname", "Search Result");
            startActivity(intent);
            AnalyticsTracker.getInstance(this).trackEvent("user_action", "term detail clicked", "from search");
        } else {
            showPremiumTermDialog(this);
        }
    }

    /**
     * Handle clicks on search result items in the RecyclerView
     *
     * @param view     the view that was clicked (typically the row view)
     * @param position the position of the clicked item in the list
     */
    private void onResultClicked(View view, int position) {
        // The click count rises on every click, premium or not.
        selectedPosition = position;
        AppPrefs.setSearchClickCount(this, AppPrefs.getSearchClickCount(this) + 1);
        if (!AppPrefs.isPremium(this)) {
            // The ad is loaded only when the network is available and the count has reached five.
            if (AppUtils.isNetworkAvailable(this)) {
                if (AppPrefs.getSearchClickCount(this) >= 5) {
                    loadInterstitialAd();
                }
            }
        }
        // Same test as above: when showInterstitialAd returns true, the count resets to 0 and the
        // term is not opened on this click; otherwise the term opens at once. Example: four
        // earlier clicks, so the fifth click shows the ad.
        if (!AppPrefs.isPremium(this) && AppPrefs.getSearchClickCount(this) >= 5) {
            if (showInterstitialAd(this)) {
                AppPrefs.setSearchClickCount(this, 0);
            } else {
                onTermSelected(selectedPosition);
            }
        } else {
            onTermSelected(selectedPosition);
        }
    }

    /**
     * Handle contribution by user
     *
     * @param view view
     */
    private void onContributeClicked(View view) {
        AnalyticsTracker.getInstance(this).trackEvent("user_action", "Contribute clicked", "from search");
        Intent intent = new Intent(this, ContributeActivity.class);
        intent.putExtra("wordName", binding.searchEditText.getText().toString());
        intent.putExtra("fromPage", "Search Page");
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Function to search terms based on query.
     * Retrieves search results from the AdManager and displays them in the RecyclerView.
     *
     * @param query the search query entered by the user
     */
    private void searchTerms(String query) {
        this.query = query;
        // Only in this one package is the search filtered by the stored food preference, which
        // defaults to 16 when unset.
        if (this.getPackageName().equalsIgnoreCase("com.ma.ld.dict.ingredients")) {
            preferences = getSharedPreferences("myPref", Context.MODE_PRIVATE);
            int position = preferences.getInt("user_pref_food", 16);
            results = AdManager.getInstance().searchTermsByFood(query, position, maxResults);
        } else {
            results = AdManager.getInstance().searchTerms(query, maxResults);
        }
        // An empty result list shows the no-results view; otherwise a new adapter is built for
        // each search, with clicks sent to onResultClicked.
        if (results.size() == 0) {
            binding.noResultsView.setVisibility(View.VISIBLE);
            binding.resultsRecyclerView.setVisibility(View.GONE);
        } else {
            binding.noResultsView.setVisibility(View.GONE);
            binding.resultsRecyclerView.setVisibility(View.VISIBLE);
            binding.resultsRecyclerView.setAdapter(
                    new SearchResultAdapter(this, results, query,
                            (view, position) -> onResultClicked(view, position)));
        }
    }

    /**
     * Dims the background image to 0.15 for dark and 0.50 for light. Under the system default, a
     * night mode that is neither yes nor no leaves the alpha unchanged.
     */
    private void applyTheme(SharedPreferences pref) {
        if (pref.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE")) {
            System.out.println("Theme : dark theme");
            binding.backgroundImage.setAlpha(0.15f);
        } else if (pref.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")) {
            System.out.println("Theme : light theme");
            binding.backgroundImage.setAlpha(0.50f);
        } else {
            System.out.println("Theme : system default");
            int nightModeFlags = getApplicationContext().getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
            if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                System.out.println("Theme : system default : dark theme");
                binding.backgroundImage.setAlpha(0.15f);
            } else if (nightModeFlags == Configuration.UI_MODE_NIGHT_NO) {
                System.out.println("Theme : system default : light theme");
                binding.backgroundImage.setAlpha(0.50f);
            }
        }
    }

    @Override
    public void onDataRefresh(boolean status) {
        // Re-runs the current trimmed query when status is true; with an empty field, the results
        // list is hidden instead.
        if (status) {
            if (binding.searchEditText != null && binding.searchEditText.getText().toString().trim().length() > 0) {
                searchTerms(binding.searchEditText.getText().toString().trim());
            } else {
                binding.resultsRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.initialize();
        if (SplashActivity.launchState == 0) {
            AppUtils.restartApp(this);
            this.finish();
            // Returning here stops onCreate before any binding is created.
            return;
        } else {
            try {
                AnalyticsTracker.getInstance(this).trackScreen("Search Page");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        binding = DataBindingUtil.setContentView(this, LayoutIds.ACTIVITY_SEARCH);
        setupActionBar("Search", null, null, true);
        binding.searchEditText.requestFocus();
        binding.resultsRecyclerView.setHasFixedSize(false);
        binding.resultsRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // The dialog theme follows the same preference as applyTheme, but any system night mode
        // other than yes falls back to light.
        ProgressDialog progressDialog = null;
        if (getAppPreferences(this).getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE")) {
            System.out.println("Theme :  dark theme");
            progressDialog = new ProgressDialog(this, ThemeRes.darkTheme);
        } else if (getAppPreferences(this).getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")) {
            System.out.println("Theme : light theme");
            progressDialog = new ProgressDialog(this, ThemeRes.lightTheme);
        } else {
            System.out.println("Theme : system default");
            int nightModeFlags = this.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
            if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                System.out.println("Theme : system default : dark theme");
                progressDialog = new ProgressDialog(this, ThemeRes.darkTheme);//dark
            } else {
                System.out.println("Theme : system default : light theme");
                progressDialog = new ProgressDialog(this, ThemeRes.lightTheme);//light
            }
        }
        progressDialog.setMessage(this.getResources().getString(StringRes.pleaseWait));
        progressDialog.setCancelable(false);
        fromPage = getIntent().getStringExtra("fromPage");
        // A missing fromPage extra becomes an empty string, so fromPage is never null.
        if (fromPage == null) {
            fromPage = "";
        }
        binding.contributeButton.setOnClickListener(view -> onContributeClicked(view));
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (binding.searchEditText.getText().toString().trim().length() > 0) {
                    binding.clearButton.setVisibility(View.VISIBLE);
                    // Searches run on each change with the trimmed text, so leading and trailing
                    // spaces never affect the query.
                    searchTerms(binding.searchEditText.getText().toString().trim());
                } else {
                    binding.clearButton.setVisibility(View.VISIBLE);
                    binding.resultsRecyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.clearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // setText("") fires the text watcher, whose empty branch makes the clear button
                // visible, so the button has to be hidden after this call. The no-results view is
                // hidden here because the watcher's empty branch does not hide it.
                binding.searchEditText.setText("");
                binding.clearButton.setVisibility(View.GONE);
                binding.noResultsView.setVisibility(View.GONE);
                binding.resultsRecyclerView.setVisibility(View.GONE);
            }
        });
        binding.searchEditText.requestFocus();
        preferences = getSharedPreferences("myPref", MODE_PRIVATE);
        applyTheme(preferences);
    }

    @Override
    protected void onPause() {
        // Hides the keyboard before the superclass pause runs.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.searchEditText.getWindowToken(), 0);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupBannerAd(this, ViewIds.bannerContainer);
        // Each flag is cleared before acting, so an unlock re-runs the search, and a recreate
        // request restarts the screen, just once.
        if (premiumUnlocked && AppPrefs.isPremium(this)) {
            premiumUnlocked = false;
            if (null != binding.searchEditText && binding.searchEditText.getText().toString().trim().length() > 0) {
                searchTerms(binding.searchEditText.getText().toString().trim());
            }
        }
        if (recreateRequired) {
            recreateRequired = false;
            // Restarts this screen by finishing it and starting the same intent again.
            Intent intent = getIntent();
            finish();
            startActivity(intent);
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

    @Override
    public void onActionResult(boolean approved) {
        // On approval the stored selection goes through onTermSelected again, so the premium check
        // is repeated.
        if (approved) {
            onTermSelected(selectedPosition);
        }
    }
}
