/*
 * Loads, tracks and shows one rewarded video ad at a time for the whole app through a lazily
 * created singleton, and skips all loading while the stored "ispremium" preference is true. Load
 * progress lives in two places, the static adStatus code and the rewardedAd field; getAdStatus
 * reconciles them and every show path branches on its result. showAd is the entry point: it shows
 * a ready ad, waits 2500 ms behind a themed progress dialog while a load is running, or reports
 * the ad unavailable and reloads after a failure. Earning a reward stores an unlock time one hour
 * ahead, and closing the ad starts the next load.
 */
package app.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Handler;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.seltavik.ld.dict.activity.ActionBarImplementation;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.callbacks.RewardCallback;
import app.dictionary.AppUtils;
import app.resources.StringRes;
import app.resources.ThemeRes;

public class RewardedAdsManager {

    /**
     * Set only in onAdLoaded and cleared on dismissal, on a show failure, by reloadAd or by an
     * empty show attempt; while it is non-null, getAdStatus reports 1.
     */
    private  RewardedAd rewardedAd = null;
    /**
     * Created once by getInstance; the Context passed on that first call starts the first load,
     * and later calls ignore their Context.
     */
    private static RewardedAdsManager instance;
    /**
     * Shared by showAd and showRewardedAd, which each replace it with a new dialog; the ad
     * callbacks dismiss whichever dialog it holds when they fire.
     */
    private ProgressDialog progressDialog = null;
    private static int adStatus = -1;
    /**
     * Counts failed loads since the last dismissal of a shown ad and is not reset by a successful
     * load, so once it passes 3, automatic retries stay off until an ad is shown and closed.
     */
    private int failedLoadCount = 0;

    /**
     * Starts loading at once with automatic retries, so an ad can be ready before the first showAd
     * call.
     */
    private  RewardedAdsManager(Context context){
        loadAd(context, true);
    }

    /**
     * synchronized so two threads cannot both see null and build two managers, each starting its
     * own load.
     */
    public static synchronized RewardedAdsManager getInstance(Context context) {
        if (instance == null) {
            instance = new RewardedAdsManager(context);
        }
        return instance;
    }
    /**
     * Runs 2500 ms after showAd found a load in progress. It dismisses the dialog showAd put up,
     * then acts on the status at that moment: still loading (0) reports the ad unavailable without
     * waiting longer, loaded (1) shows it, failed (2) reports and reloads, and -1 does nothing
     * beyond the dismissal.
     */
    private  void showWhenReady(Activity activity, ProgressDialog progressDialog, Context context, RewardCallback callback) {
        // For a finishing activity the dialog is left alone and the toasts and show below are
        // skipped, but case 2 still reloads.
        if (!activity.isFinishing()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
        switch (getAdStatus()) {
            case 0:
                if (!activity.isFinishing()) {
                    AppUtils.showToast(context,context.getString(StringRes.adUnavailable), Toast.LENGTH_LONG);
                }
                break;
            case 1:
                if (!activity.isFinishing()) {
                    showRewardedAd(activity, callback);
                }
                break;
            case 2:
                System.out.println("RewardedAdsManager not loaded");
                if (!activity.isFinishing()) {
                    AppUtils.showToast(context,context.getString(StringRes.adUnavailable), Toast.LENGTH_LONG);
                }
                reloadAd(activity);
                break;
        }
    }

    /**
     * The context must be an Activity: the cast throws otherwise, and showRewardedAd needs one to
     * present the ad.
     */
    public void showAd(Context context, RewardCallback callback) {
        Activity activity = (Activity) context;
        switch (getAdStatus()) {
            // -1 is seen here when the last load attempt was skipped for a premium user, since
            // loadAd otherwise sets 0 straight away.
            case -1:
                if (!activity.isFinishing()) {
                    AppUtils.showToast(context,context.getString(StringRes.adUnavailable), Toast.LENGTH_LONG);
                }
                break;
            case 0:
                // DARKMODE and LIGHTMODE, in any letter case, force a theme; any other stored
                // value, including the default, follows the system night-mode bits, so
                // UI_MODE_NIGHT_YES selects the dark theme. showRewardedAd repeats the same
                // choice.
                if(ActionBarImplementation.getAppPreferences(context).getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE"))
                {
                    System.out.println("Theme :  dark theme");
                    progressDialog = new ProgressDialog(context ,ThemeRes.darkTheme);
                }else if(ActionBarImplementation.getAppPreferences(context).getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")) {
                    System.out.println("Theme : light theme");
                    progressDialog = new ProgressDialog(context ,ThemeRes.lightTheme);
                }
                else {
                    System.out.println("Theme : system default");
                    switch (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                        case Configuration.UI_MODE_NIGHT_YES:
                            System.out.println("Theme : system default : dark theme");
                            progressDialog = new ProgressDialog(context ,ThemeRes.darkTheme);
                            break;
                        default:
                            System.out.println("Theme : system default : light theme");
                            progressDialog = new ProgressDialog(context ,ThemeRes.lightTheme);
                            break;
                    }
                }

                progressDialog.setMessage(activity.getString(StringRes.loadingMessage));
                progressDialog.show();

                // the dialog shown now is the one dismissed once the delay is over
                ProgressDialog shownDialog = progressDialog;
                // The no-argument Handler binds to the calling thread's Looper, so showAd must be
                // called on a thread that has one, such as the main thread.
                new Handler().postDelayed(() -> showWhenReady(activity, shownDialog, context, callback), 2500);

                break;
            case 1:
                if (!activity.isFinishing()) {
                    showRewardedAd(activity, callback);
                }
                break;
            // Loading gave up: report it and start one more load without automatic retries, so a
            // later showAd can find an ad ready.
            case 2:
                System.out.println("RewardedAdsManager not loaded");
                if (!activity.isFinishing()) {
                    AppUtils.showToast(context,context.getString(StringRes.adUnavailable), Toast.LENGTH_LONG);
                }
                reloadAd(activity);
                break;
        }
    }

    /**
     * Stores now plus 60*60*1000 = 3,600,000 ms, an unlock time one hour ahead, in the private
     * "myPref" file (mode 0), then tells the caller true; apply writes asynchronously.
     */
    private static void onUserEarnedReward(Context context, RewardCallback callback, RewardItem rewardItem) {
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", 0).edit();
        editor.putLong("terms_unlocked_using_rewarded_video_till", System.currentTimeMillis() + 60 * 60 * 1000);
        editor.apply();
        if (callback != null) {
            callback.onActionResult(true);
        }
        System.out.println("RewardedAdsManager ads onUserEarnedReward");
    }

    public boolean isLoaded() {
        return rewardedAd != null;
    }

    public int getAdStatus() {
        // -1 before loading or after an ad was shown, 0 while loading, 1 when loaded, 2 when loading failed
        System.out.println("RewardedAdsManager rewardedAdsStatus :-"+adStatus);
        // A held ad overrides the stored code and writes 1 back, so after showRewardedAd sets -1
        // this still returns 1 until dismissal or a show failure clears rewardedAd.
        if (rewardedAd != null) {
            adStatus = 1;
        }
        return adStatus;
    }

    /**
     * Load a rewarded video ad.
     */
    public void loadAd(Context context, boolean autoReload) {
        // Premium users get no request at all, so adStatus and rewardedAd keep their previous
        // values.
        if (!ActionBarImplementation.getAppPreferences(context).getBoolean("ispremium", false)) {
            // Set before the request so that showAd treats the wait as loading and takes the
            // delayed-check path.
            adStatus = 0;

            AdRequest adRequest = new AdRequest.Builder().build();
            String adUnitId = context.getString(StringRes.adUnitId);
            System.out.println("RewardedAdsManager ads loadAd requesting");

            RewardedAd.load(context, adUnitId,
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            adStatus = 1;
                            rewardedAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // With autoReload, failures 1, 2 and 3 each retry, giving four
                            // attempts in all, and the fourth failure sets status 2; without
                            // autoReload, or once the count is already above 3, the first failure
                            // sets 2.
                            failedLoadCount++;
                            if (autoReload && failedLoadCount <= 3) {
                                System.out.println("RewardedAdsManager ads onRewardedAdFailedToLoad, reload attempt:"+failedLoadCount );
                                loadAd(context, true);
                            } else {
                                adStatus = 2;
                                System.out.println("RewardedAdsManager ads onRewardedAdFailedToLoad");
                            }
                        }
                    });
        }
    }

    /**
     * Drops any held ad and requests one new ad without retries; an exception while starting the
     * load is printed and swallowed.
     */
    public void reloadAd(Context context) {
        try {
            if (rewardedAd != null) {
                rewardedAd = null;
            }
            System.out.println("RewardedAdsManager call to loadRewardedAds");
            loadAd(context, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Show a rewarded video ad.
     */
    public void showRewardedAd(Context context, RewardCallback callback) {
        // Builds a fresh dialog into the shared field, so the callbacks below dismiss this one and
        // not the one showAd created.
        if(ActionBarImplementation.getAppPreferences(context).getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE"))
        {
            System.out.println("Theme :  dark theme");
            progressDialog = new ProgressDialog(context ,ThemeRes.darkTheme);
        }else if(ActionBarImplementation.getAppPreferences(context).getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")) {
            System.out.println("Theme : light theme");
            progressDialog = new ProgressDialog(context ,ThemeRes.lightTheme);
        }
        else {
            System.out.println("Theme : system default");
            switch (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                case Configuration.UI_MODE_NIGHT_YES:
                    System.out.println("Theme : system default : dark theme");
                    progressDialog = new ProgressDialog(context ,ThemeRes.darkTheme);
                    break;
                default:
                    System.out.println("Theme : system default : light theme");
                    progressDialog = new ProgressDialog(context ,ThemeRes.lightTheme);
                    break;
            }
        }

        progressDialog.setMessage(context.getString(StringRes.loadingMessage));
        progressDialog.show();
        if (rewardedAd != null) {
            // Attached before show so the dialog is dismissed once the ad appears or fails to
            // appear.
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                // Dismissal clears the ad and the failure count and loads the next ad.
                rewardedAd = null;
                failedLoadCount = 0;
                loadAd(context, true);
                // Dismissal always reports false, so a user who earned the reward can receive true
                // from the reward listener and then false here.
                if (callback != null) {
                    callback.onActionResult(false);
                }
                System.out.println("RewardedAdsManager ads onAdDismissedFullScreenContent");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                System.out.println("RewardedAdsManager ads onRewardedAdFailedToShow");
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                AppUtils.showToast(context,context.getString(StringRes.adUnavailable), Toast.LENGTH_LONG);
                String message = "RewardedAdsManager onAdFailedToShowFullScreenContent : " + adError;
                // Only the logged message depends on the code; any code not listed keeps the full
                // AdError text.
                switch (adError.getCode()) {
                    case FullScreenContentCallback.ERROR_CODE_APP_NOT_FOREGROUND:
                        message = "RewardedAdsManager onAdFailedToShowFullScreenContent" + " ERROR_CODE_APP_NOT_FOREGROUND";
                        break;
                    case FullScreenContentCallback.ERROR_CODE_NOT_READY:
                        message = "RewardedAdsManager onAdFailedToShowFullScreenContent" + " ERROR_CODE_NOT_READY";
                        break;
                    case FullScreenContentCallback.ERROR_CODE_AD_REUSED:
                        message = "RewardedAdsManager onAdFailedToShowFullScreenContent" + " ERROR_CODE_AD_REUSED ";
                        break;
                    case FullScreenContentCallback.ERROR_CODE_INTERNAL_ERROR:
                        message = "RewardedAdsManager onAdFailedToShowFullScreenContent" + " ads something happened in internally";
                        break;
                }
                System.out.println(message);
                // Clearing the ad and setting 2 makes the next showAd report unavailable and
                // reload; no load starts here.
                rewardedAd = null;
                adStatus = 2;
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();

                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                System.out.println("RewardedAdsManager ads onAdShowedFullScreenContent");
            }
            });
            // The reward listener is the only path that records the one-hour unlock.
            rewardedAd.show((Activity) context, rewardItem -> onUserEarnedReward(context,callback,rewardItem) );
            adStatus = -1;
            System.out.println("RewardedAdsManager ads rewardedAdPrimary Show");
        } else {
            // No ad is held: undo the dialog, report, and start a load without retries.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            AppUtils.showToast(context,context.getString(StringRes.adUnavailable), Toast.LENGTH_LONG);
            rewardedAd = null;
            loadAd(context, false);
        }
    }
}
