/*
 * Runs the home screen. It sends the user back to the splash when the process did not start
 * through it, then handles pending contributions, a completed purchase and word-of-the-day or push
 * notification intents. On Android 13 and later it offers notification permission until a stored
 * flag says the prompt was shown. Four tiles each play a 14-frame sprite from assets, and their
 * callback then opens a screen; the fifth tile uses a separate view animation. The frame loop
 * keeps its counter, handler and runnable in fields, and the callbacks disable all five tiles for
 * the whole animation so a second tap cannot restart that shared loop. onResume rebuilds toolbar,
 * theme and login state each time, and banner refresh requests also re-enter it.
 */
package com.seltavik.ld.dict.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.billingclient.api.BillingResult;
import com.seltavik.ld.dict.archit.GlobalApplication;
import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.archit.ui.activities.TermsDetailActivity;
import com.seltavik.ld.dict.services.SavePendingContributionToFirebase;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.firebase.auth.FirebaseAuth;

import app.ads.AnalyticsTracker;
import ads.InterstitialAdHelper;
import billing.BillingUpdateListener;
import callbacks.GridDetailCallback;
import callbacks.RefreshListener;
import app.dictionary.AppUtils;
import app.dictionary.CategoryStore;
import prefs.AppPrefs;
import app.resources.LayoutIds;
import resources.MenuIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends ActionBarImplementation implements RefreshListener, BillingUpdateListener {

    public static ArrayList pendingTerms;
    private Toolbar toolbar;
    private ImageView categoryImage;
    private ImageView featureImage;
    private ImageView featuredImage;
    private NavigationView navigationView;
    private ImageView quickGuideImage;
    private ImageView quizImage;
    /**
     * Asset folders from which frames 1 to 14 are read, as folder + "/" + frame + spriteExtension,
     * e.g. "quizSprite/3.png".
     */
    private final String categorySpriteFolder = "categorySprite";
    private final String featureSpriteFolder = "featureSprite";
    private final String quizSpriteFolder = "quizSprite";
    private final String quickGuideSpriteFolder = "quickGuideSprite";
    private DrawerLayout drawerLayout;
    /**
     * State of the single running frame loop: handler, next frame number (1 to 15) and the
     * self-reposting runnable. startSpriteAnimation replaces all three.
     */
    private Handler spriteHandler;
    private int spriteFrame;
    private Runnable spriteRunnable;
    private final String spriteExtension = ".png";
    /**
     * The same myPref file that the calculator screens read for the theme choice. The editor is
     * reused for every flag, and each write uses apply.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    /**
     * Set by onBannerAdsRefresh. While it is true, onResume skips the in-app update status query,
     * and nothing in this class sets it back to false.
     */
    private boolean bannerRefreshPending = false;
    private ActivityResultLauncher<String> permissionLauncher;

    /**
     * Registering the launcher in the constructor meets the AndroidX rule that launchers must be
     * registered before the activity is started. The result goes to
     * onNotificationPermissionResult.
     */
    public HomeActivity() {
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                this::onNotificationPermissionResult
        );
    }

    /**
     * Shown after the user cancels the permission pre-prompt. OK only dismisses it, and because
     * the dialog is not cancelable, back or outside taps cannot close it.
     */
    private void showNotificationInfoDialog() {
        new AlertDialog.Builder(this)
                .setMessage("Notification permission can be enabled from phone settings page to get daily updates.")
                .setPositiveButton("OK", HomeActivity::dismissDialog)
                .setCancelable(false)
                .show();
    }

    /**
     * Pre-prompt shown before the system permission dialog. It is not cancelable, so it can only
     * be closed through one of the two button handlers.
     */
    private void showNotificationPermissionDialog() {
        new AlertDialog.Builder(this)
                .setMessage("Notification permission is required for daily updates.")
                .setPositiveButton("Allow", this::onAllowNotificationClicked)
                .setNegativeButton("Cancel", this::onCancelNotificationClicked)
                .setCancelable(false)
                .show();
    }

    /**
     * Starts the frame loop. spriteFrame goes back to 1, the callback disables the tiles, and the
     * first tick is posted after 1 ms on a new Handler tied to the calling main thread.
     */
    private void startSpriteAnimation(final ImageView imageView, final String directory, final GridDetailCallback detailCallback) {
        this.spriteFrame = 1;
        detailCallback.onSpriteStart();
        this.spriteHandler = new Handler();
        // playSpriteFrame reposts this same runnable, so it must stay in the field for
        // removeCallbacks to match it.
        this.spriteRunnable = () -> playSpriteFrame(imageView, directory, detailCallback);
        this.spriteHandler.postDelayed(this.spriteRunnable, 1);
    }

    /**
     * Opens a term straight from a push notification. This happens only when fromGcm is true and
     * entityId is neither null nor empty, and the id is forwarded with catname "Notification".
     */
    private void handleGcmIntent() {
        if (getIntent().getBooleanExtra("fromGcm", false)) {
            String id = getIntent().getStringExtra("entityId");
            if (id != null && !id.equalsIgnoreCase("")) {
                Intent intent = new Intent(this, TermsDetailActivity.class);
                intent.putExtra("fromGcm", true);
                intent.putExtra("catname", "Notification");
                intent.putExtra("entityId", id);
                startActivity(intent);
            }
        }
    }

    /**
     * Opens the word-of-the-day term unless the wod_show preference is true, so prefs must already
     * be assigned. wordsid defaults to 0 when absent, and the term position is fixed at 0.
     */
    private void handleWodIntent() {
        if (getIntent().getBooleanExtra("fromWOD", false) && !prefs.getBoolean("wod_show", false)) {
            Intent wodIntent = new Intent(this, TermsDetailActivity.class);
            wodIntent.putExtra("catname", getString(StringRes.word_of_the_day));
            wodIntent.putExtra("fromWOD", true);
            wodIntent.putExtra("wordsid", getIntent().getIntExtra("wordsid", 0));
            wodIntent.putExtra("termpos", 0);
            startActivity(wodIntent);
            AnalyticsTracker.getInstance(this).trackEvent("user_action", "term detail clicked", "from WOD");
        }
    }

    /**
     * Decodes one asset image. An IOException, such as a missing frame file, is printed and null
     * is returned, and callers hand that null straight to setImageBitmap.
     */
    private Bitmap loadSpriteBitmap(String spritePath) {
        AssetManager assetManager = getAssets();
        try (InputStream inputStream = assetManager.open(spritePath)) {
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Either answer stores wod_call_for_first_time. A grant also turns word of the day on and
     * shows an interstitial ad; a denial turns it off.
     */
    private void onNotificationPermissionResult(Boolean isGranted) {
        if (isGranted) {
            AppPrefs.setWodEnabled(this, true);
            prefsEditor.putBoolean("wod_call_for_first_time", true).apply();
            new InterstitialAdHelper(this).show();
        } else {
            AppPrefs.setWodEnabled(this, false);
            prefsEditor.putBoolean("wod_call_for_first_time", true).apply();
        }
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Launches the system prompt and marks the pre-prompt as shown, so onCreate will not offer it
     * again.
     */
    private void onAllowNotificationClicked(DialogInterface dialog, int which) {
        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        prefsEditor.putBoolean("is_alert_dialog_notification_show", true).apply();
    }

    /**
     * Cancel counts as a refusal: word of the day is disabled, the first-call flag is stored, and
     * the settings hint dialog follows.
     */
    private void onCancelNotificationClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
        AppPrefs.setWodEnabled(this, false);
        prefsEditor.putBoolean("wod_call_for_first_time", true).apply();
        showNotificationInfoDialog();
        prefsEditor.putBoolean("is_alert_dialog_notification_show", true).apply();
    }

    /**
     * One tick of the loop. Frames 1 to 14 are each drawn, followed by a repost 20 ms later and an
     * increment; the tick that sees 15 stops and fires onSpriteEnd. A run therefore draws 14
     * frames and ends at least 1 + 14 × 20 = 281 ms after the tap.
     */
    private void playSpriteFrame(final ImageView imageView, String directory, final GridDetailCallback detailCallback) {
        if (this.spriteFrame <= 14) {
            imageView.setImageBitmap(loadSpriteBitmap(directory + "/" + this.spriteFrame + this.spriteExtension));
            System.out.println("Sprite:" + directory + "/" + this.spriteFrame + this.spriteExtension);
            // The repost comes before the increment, but the increment finishes before the next
            // tick runs, so that tick sees the new number.
            this.spriteHandler.postDelayed(this.spriteRunnable, 20);
            this.spriteFrame++;
            return;
        }
        // Clears any pending post of this runnable before handing control to the callback, which
        // may start another screen.
        this.spriteHandler.removeCallbacks(this.spriteRunnable);
        detailCallback.onSpriteEnd();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
    }

    /**
     * Records the request, then re-runs onResume through runOnUiThread, which runs it at once on
     * the main thread and otherwise posts it there. That rerun rebuilds toolbar and theme but
     * skips the update query.
     */
    @Override
    public void onBannerAdsRefresh() {
        bannerRefreshPending = true;
        System.out.println("RefreshShowingOfBannerAds call refreshBannerAdsLoad from home");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onResume();
            }
        });
    }

    /**
     * Called from onCreate. When pending contributions exist, the stored list is queued as one
     * SavePendingContributionToFirebase job. A purchase still marked pending then becomes premium
     * status and the mark is cleared, so later launches do not log it again.
     */
    public void checkPendingContributions() {
        if (AppUtils.hasPendingContributions(this)) {
            List pendingContributions = CategoryStore.getInstance().getPendingTerms();
            System.out.println("Split check : " + pendingContributions.size());
            // An empty list is not queued even when hasPendingContributions reported some.
            if (pendingContributions.size() > 0) {
                System.out.println("Split check : " + pendingContributions.size());
                SavePendingContributionToFirebase.enqueue(this, pendingContributions, new Intent(this, SavePendingContributionToFirebase.class));
                System.out.println("Split check : " + pendingContributions.size());
            }
        }
        if (AppPrefs.hasPurchase(this) && AppPrefs.isPendingPurchase(this)) {
            AppPrefs.setPremium(this, true);
            AppPrefs.setPurchasePending(this, false);
            AppUtils.logEvent(this, "After Purchase");
        }
    }

    /**
     * Back first closes an open drawer. Otherwise it opens AppExitActivity for a result with
     * request code 306 instead of leaving directly.
     */
    @Override
    public void onBackPressed() {
        if (this.drawerLayout != null && this.drawerLayout.isDrawerOpen(Gravity.START)) {
            this.drawerLayout.closeDrawer(Gravity.START);
        } else {
            startActivityForResult(new Intent(this, AppExitActivity.class), 306);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.initialize();
        // launchState 0 means the splash has not run in this process. Redirect there and return
        // before the layout is set, so nothing below runs.
        if (SplashActivity.launchState == 0) {
            AppUtils.restartApp(this);
            finish();
            return;
        }
        // Analytics failures are printed and ignored, so they cannot stop the screen from being
        // built.
        try {
            AnalyticsTracker.getInstance(this).trackScreen("Home Page");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These three lines must run before anything below: views are looked up after the layout
        // is set, handleWodIntent reads prefs, and the permission callbacks write through
        // prefsEditor.
        setContentView(LayoutIds.ACTIVITY_HOME);
        this.prefs = getSharedPreferences("myPref", MODE_PRIVATE);
        this.prefsEditor = prefs.edit();
        applyAppTheme(this, ViewIds.main_layout);
        showBanner = true;
        this.toolbar = findViewById(ViewIds.toolbar);
        this.drawerLayout = findViewById(ViewIds.drawer_layout);
        this.navigationView = findViewById(ViewIds.nav_view);
        checkPendingContributions();
        setupNavigation();
        categoryImage = findViewById(ViewIds.category_image);
        featureImage = findViewById(ViewIds.feature_image);
        quickGuideImage = findViewById(ViewIds.quick_guide_image);
        quizImage = findViewById(ViewIds.quiz_image);
        featuredImage = findViewById(ViewIds.featured_image);
        LinearLayout top_header = findViewById(ViewIds.top_header);

        // Every callback gets this whole array, so a tap disables and re-enables all five tiles,
        // not just the one tapped.
        final View[] views = new View[]{categoryImage, featureImage, featuredImage, quickGuideImage, quizImage};

        categoryImage.setOnClickListener(v -> onCategoryClicked(views, v));
        featureImage.setOnClickListener(v -> onFeatureClicked(views, v));
        featuredImage.setOnClickListener(v -> onFeaturedClicked(views, v));
        quickGuideImage.setOnClickListener(v -> onQuickGuideClicked(views, v));
        quizImage.setOnClickListener(v -> onQuizClicked(views, v));

        // Frame 1 of each sprite serves as the still image. The featured tile is not sprite-based
        // and gets no asset frame here.
        this.categoryImage.setImageBitmap(loadSpriteBitmap(this.categorySpriteFolder + "/" + 1 + this.spriteExtension));
        this.quickGuideImage.setImageBitmap(loadSpriteBitmap(this.quickGuideSpriteFolder + "/" + 1 + this.spriteExtension));
        this.featureImage.setImageBitmap(loadSpriteBitmap(this.featureSpriteFolder + "/" + 1 + this.spriteExtension));
        this.quizImage.setImageBitmap(loadSpriteBitmap(this.quizSpriteFolder + "/" + 1 + this.spriteExtension));
        // Notification intents are handled once the layout is ready, and each one may open a
        // detail screen on top of home.
        handleWodIntent();
        handleGcmIntent();
        applyThemeAlpha(this.prefs, top_header);

        // Starts the in-app update check on every creation; onRefreshRequested repeats the same
        // call.
        AppUtils.getUpdateHelper(this).checkForUpdate(this);
        // The runtime notification permission exists from Android 13, so older versions never see
        // the prompt. On newer versions the shown flag is stored by a button, by the delayed write
        // below, or at once when the permission is already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int permissionStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS);
            if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                boolean isAlertDialogShown = prefs.getBoolean("is_alert_dialog_notification_show", false);
                if (!isAlertDialogShown) {
                    showNotificationPermissionDialog();
                    // Mark the dialog as shown after a short delay
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Stores the flag after 2 s even if no button has been pressed, so the
                            // pre-prompt is not offered again on the next launch.
                            prefsEditor.putBoolean("is_alert_dialog_notification_show", true).apply();
                        }
                    }, 2000); // Delay in milliseconds
                }
            } else {
                // The permission is already granted, so the flag is recorded and the pre-prompt is
                // not offered later, even if the permission is revoked.
                prefsEditor.putBoolean("is_alert_dialog_notification_show", true).apply();
            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(MenuIds.menu_home, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Always consumes the item. Only the search action is handled here, and it opens
     * SearchActivity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        int id = item.getItemId();
        if (id == ViewIds.action_search) {
            startActivity(new Intent(this, SearchActivity.class));
        }
        return true;
    }

    /**
     * Runs on every return to home and whenever onBannerAdsRefresh re-enters it. With no stored
     * user name the login screen is shown; otherwise the current Firebase user is reloaded.
     * Toolbar, drawer listener, theme and the registration with GlobalApplication are redone each
     * time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (AppUtils.getUserName() == null) {
            System.out.println("User Delete user name is null. from HomeActivity");
            showLoginScreen(true);
        } else {
            System.out.println("User Delete user name is not null. from HomeActivity");
            FirebaseAuth.getInstance().getCurrentUser().reload();
        }
        setupActionBar(getString(StringRes.home_title), this.toolbar, this.drawerLayout, true);
        this.navigationView.setNavigationItemSelectedListener(this);
        applyAppTheme(this, ViewIds.main_layout);
        GlobalApplication.getInstance().registerActivity(this);
        // The update status query runs only while no banner refresh is pending. appUpdateManager
        // is inherited and checked for null, and a NullPointerException anywhere in the chain is
        // caught and printed.
        if (!this.bannerRefreshPending) {
            try {
                if (this.appUpdateManager != null) this.appUpdateManager
                        .getAppUpdateInfo()
                        .addOnSuccessListener(
                                appUpdateInfo -> {
                                    logUpdateStatus(appUpdateInfo);
                                }
                        );
            } catch (NullPointerException e) {
                e.printStackTrace();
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

    @Override
    public void onRefreshRequested() {
        AppUtils.getUpdateHelper(this).checkForUpdate(this);
    }

    /**
     * Only logs: a DOWNLOADED install status adds an extra line, and nothing is installed from
     * here.
     */
    private static void logUpdateStatus(AppUpdateInfo appUpdateInfo) {
        System.out.println("InAppUpdate : onResume");
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            System.out.println("InAppUpdate : onResume : InstallStatus.DOWNLOADED");
        }
    }

    /**
     * Each sprite tile plays its own asset folder on its own image view, with a callback that
     * opens the matching screen.
     */
    private void onCategoryClicked(final View[] views, View v) {
        startSpriteAnimation(categoryImage, categorySpriteFolder, new CategorySpriteCallback(this, views));
    }

    private void onFeatureClicked(final View[] views, View v) {
        startSpriteAnimation(featureImage, featureSpriteFolder, new FeatureSpriteCallback(this, views));
    }

    /**
     * The featured tile needs connectivity. When the check fails nothing animates and the tiles
     * stay enabled.
     */
    private void onFeaturedClicked(final View[] views, View v) {
        if (AppUtils.checkConnectivity(this, true, null)) {
            AppUtils.animateView(featuredImage, new FeaturedAppsCallback(this, views));
        }
    }

    private void onQuickGuideClicked(final View[] views, View v) {
        startSpriteAnimation(quickGuideImage, quickGuideSpriteFolder, new QuickGuideSpriteCallback(this, views));
    }

    private void onQuizClicked(final View[] views, View v) {
        startSpriteAnimation(quizImage, quizSpriteFolder, new QuizSpriteCallback(this, views));
    }

    /**
     * The stored choice under key SYSTEMDEFAULT decides first: DARKMODE dims the header to alpha
     * 0.3, and LIGHTMODE leaves it as is. Any other value, including the default "SYSTEMDEFAULT",
     * follows the system setting: uiMode masked with UI_MODE_NIGHT_MASK equal to UI_MODE_NIGHT_YES
     * dims the header.
     */
    public void applyThemeAlpha(SharedPreferences prefs, LinearLayout layout) {
        if (prefs.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE")) {
            System.out.println("Theme : dark theme");
            layout.setAlpha(0.3f);
        } else if (prefs.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")) {
            System.out.println("Theme : light theme");
        } else {
            System.out.println("Theme : system default");
            // Light and undefined modes leave the header alpha unchanged.
            if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                System.out.println("Theme : system default : dark theme");
                layout.setAlpha(0.3f);
            } else if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
                System.out.println("Theme : system default : light theme");
            }
        }
    }

}
