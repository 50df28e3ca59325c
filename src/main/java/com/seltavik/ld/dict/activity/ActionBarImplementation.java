package com.seltavik.ld.dict.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.auth.FirebaseAuth;
import com.seltavik.ld.dict.archit.ui.activities.CategoriesActivity;
import com.seltavik.ld.dict.archit.ui.activities.PremiumActivity;

import ads.InterstitialStandIn;
import app.ads.AnalyticsTracker;
import app.ads.RewardedAdsManager;
import app.callbacks.RewardCallback;
import app.dictionary.AdManager;
import app.dictionary.AppUtils;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import listeners.GridActionListener;
import prefs.AppPrefs;
import resources.MenuIds;

/**
 * The base of every screen: action bar and drawer, theme, banner and interstitial ads (no ad
 * service is called), the search menu and the app's preferences.
 */
public class ActionBarImplementation extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /** Shows the search item in the options menu; a screen clears it to go without. */
    protected boolean optionsMenuEnabled = true;
    /** Lets setupBannerAd show the banner; premium users never see it. */
    protected boolean showBanner = true;
    /** The action bar's home button opens the drawer rather than going back. */
    protected boolean isHomePage;
    /** Set when the theme setting changed while the screen was away; the screen rebuilds itself. */
    protected boolean recreateRequired;
    protected AppUpdateManager appUpdateManager;
    protected RewardedAdsManager rewardedAdsManager;
    private ActionBarDrawerToggle drawerToggle;
    private boolean interstitialLoaded;
    private String themeSetting;
    private AlertDialog loginDialog;

    public static SharedPreferences getAppPreferences(Context context) {
        return context.getSharedPreferences("myPref", Context.MODE_PRIVATE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appUpdateManager = AppUpdateManagerFactory.create(this);
        rewardedAdsManager = RewardedAdsManager.getInstance(getApplicationContext());
        themeSetting = getAppPreferences(this).getString("SYSTEMDEFAULT", "SYSTEMDEFAULT");
        loadInterstitialAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        String setting = getAppPreferences(this).getString("SYSTEMDEFAULT", "SYSTEMDEFAULT");
        if (!setting.equals(themeSetting)) {
            themeSetting = setting;
            recreateRequired = true;
        }
    }

    /** Titles the action bar; with a drawer, its home button opens the drawer. */
    public void setupActionBar(String title, Toolbar toolbar, DrawerLayout drawer, boolean showHome) {
        useToolbar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(showHome);
        }
        isHomePage = drawer != null;
        if (drawer != null && drawerToggle == null) {
            drawerToggle = new ActionBarDrawerToggle(this, drawer, StringRes.drawerOpen, StringRes.drawerClose);
            drawer.addDrawerListener(drawerToggle);
        }
        if (drawerToggle != null) {
            drawerToggle.syncState();
        }
    }

    public void setupToolbar(Activity activity, int toolbarId) {
        useToolbar(activity.findViewById(toolbarId));
    }

    /** A layout's toolbar becomes the action bar, or is hidden where the theme gives one already. */
    private void useToolbar(View view) {
        if (view instanceof Toolbar) {
            if (getSupportActionBar() == null) {
                setSupportActionBar((Toolbar) view);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    public void setupBackButton(Activity activity, int viewId) {
        View back = activity.findViewById(viewId);
        if (back != null) {
            back.setOnClickListener(v -> activity.onBackPressed());
        }
    }

    /** Colours the screen's root by the SYSTEMDEFAULT setting: DARKMODE, LIGHTMODE or the system's. */
    public void applyAppTheme(Activity activity, int rootViewId) {
        View root = activity.findViewById(rootViewId);
        if (root == null) {
            return;
        }
        String setting = getAppPreferences(activity).getString("SYSTEMDEFAULT", "SYSTEMDEFAULT");
        boolean dark = setting.equalsIgnoreCase("DARKMODE") || (!setting.equalsIgnoreCase("LIGHTMODE")
                && (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);
        root.setBackgroundColor(dark ? Color.rgb(48, 48, 48) : Color.WHITE);
    }

    /** Shows the banner slot, unless this screen turned the banner off or the user is premium. */
    public void setupBannerAd(Activity activity, int containerId) {
        View banner = activity.findViewById(containerId);
        if (banner != null) {
            banner.setVisibility(showBanner && !AppPrefs.isPremium(activity) ? View.VISIBLE : View.GONE);
        }
    }

    public void loadInterstitialAd() {
        interstitialLoaded = !AppPrefs.isPremium(this);
    }

    /** Shows an interstitial if one is loaded; once it closes, the activity hears of it. */
    public boolean showInterstitialAd(Activity activity) {
        return showInterstitial(() -> {
            if (activity instanceof GridActionListener) {
                ((GridActionListener) activity).onActionResult(true);
            }
        });
    }

    /** Shows a loaded interstitial and runs onClosed once it closes; false when none is loaded. */
    public boolean showInterstitial(Runnable onClosed) {
        if (!interstitialLoaded || isFinishing()) {
            return false;
        }
        interstitialLoaded = false;
        // Once the ad closes, the next one loads.
        InterstitialStandIn.show(() -> {
            loadInterstitialAd();
            onClosed.run();
        });
        return true;
    }

    /**
     * Set when the user leaves for the premium screen; SearchActivity's onResume reruns the search
     * once if premium is then active.
     */
    protected boolean premiumUnlocked = false;

    /** A term opens for premium users, while a rewarded unlock runs, or when it is free. */
    protected boolean isTermOpen(int id) {
        return AppPrefs.isPremium(this) || System.currentTimeMillis() < AppPrefs.getPremiumExpiryTime(this)
                || AdManager.getInstance().isFreeTerm(id);
    }

    /**
     * Offers a locked term's two choices: Go premium opens the premium screen, Watch ad shows a
     * rewarded ad whose result goes to callback.
     */
    protected void showPremiumTermDialog(RewardCallback callback) {
        new AlertDialog.Builder(this)
                .setMessage(getString(StringRes.premiumTermMessage))
                .setTitle(Html.fromHtml("<b>" + getString(StringRes.premiumTermTitle) + "</b>"))
                .setPositiveButton(getString(StringRes.goPremium),
                        (dialog, which) -> onPremiumConfirmed(dialog, which))
                .setNegativeButton(getString(StringRes.watchAd),
                        (dialog, which) -> onRewardedConfirmed(callback))
                .show();
    }

    /**
     * Handle premium confirmation from dialog.
     *
     * @param dialog the dialog instance
     * @param id     the id of the button that was clicked
     */
    private void onPremiumConfirmed(DialogInterface dialog, int id) {
        // Nothing happens without a connection; the flag is set only when the premium screen
        // actually opens.
        boolean isConnected = AppUtils.checkConnectivity(this, Boolean.TRUE, null);
        if (isConnected) {
            Intent intent = new Intent(this, PremiumActivity.class);
            intent.putExtra("title", "Term Premium");
            intent.putExtra("fromPage", "Term Detail Page");
            startActivity(intent);
            premiumUnlocked = true;
            AnalyticsTracker.getInstance(this).trackEvent("user_action", "premium clicked", "from search");
        }
    }

    /**
     * Handle the rewarded ad choice from dialog.
     *
     * @param callback told whether the ad granted its reward
     */
    private void onRewardedConfirmed(RewardCallback callback) {
        boolean networkAvailable = AppUtils.isNetworkAvailable(this);
        if (networkAvailable) {
            System.out.println("RewardedAdsManager : call to load checkAndShowRewardedAd");
            // An approved reward comes back through the callback's onActionResult, which opens
            // the locked term.
            rewardedAdsManager.showAd(this, callback);
        } else {
            AppUtils.showToast(this, this.getResources().getString(StringRes.noInternet), Toast.LENGTH_SHORT);
        }
    }

    /** Shows the login screen while no one is signed in; false hides it. */
    public void showLoginScreen(boolean show) {
        if (loginDialog != null && loginDialog.isShowing()) {
            if (!show) {
                loginDialog.dismiss();
            }
            return;
        }
        if (show && FirebaseAuth.getInstance().getCurrentUser() == null) {
            loginDialog = new AlertDialog.Builder(this).setView(LayoutIds.ACTIVITY_HOME_LOGIN).setCancelable(false).show();
            loginDialog.findViewById(ViewIds.sign_in_button).setOnClickListener(v -> {
                FirebaseAuth.getInstance().signInAnonymously();
                loginDialog.dismiss();
            });
        }
    }

    public void setupNavigation() {
        NavigationView navigationView = findViewById(ViewIds.nav_view);
        if (navigationView != null) {
            navigationView.setNavigationItemSelectedListener(this);
        }
    }

    /** Closes the drawer before another screen opens. */
    public void prepareNavigation() {
        DrawerLayout drawer = findViewById(ViewIds.drawer_layout);
        if (drawer != null) {
            drawer.closeDrawer(GravityCompat.START, false);
        }
    }

    /** Opens the screen a drawer item names. */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        prepareNavigation();
        int id = item.getItemId();
        Class<?> screen = id == ViewIds.nav_categories ? CategoriesActivity.class
                : id == ViewIds.nav_features ? UspFeaturesActivity.class
                : id == ViewIds.nav_quick_guide ? QuickGuideBookActivity.class
                : id == ViewIds.nav_quiz ? SelectQuizTypeAndCatActivity.class
                : id == ViewIds.nav_search ? SearchActivity.class : null;
        if (screen != null) {
            startActivity(new Intent(this, screen));
        }
        return true;
    }

    /** Adds the search item unless the screen has it already or turned the menu off. */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (optionsMenuEnabled && menu.findItem(ViewIds.action_search) == null) {
            getMenuInflater().inflate(MenuIds.menu_home, menu);
            menu.findItem(ViewIds.action_search).setIntent(new Intent(this, SearchActivity.class));
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (isHomePage && drawerToggle != null) {
                return drawerToggle.onOptionsItemSelected(item);
            }
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
