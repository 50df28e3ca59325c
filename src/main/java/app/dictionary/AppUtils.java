package app.dictionary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.seltavik.ld.dict.activity.ActionBarImplementation;
import com.seltavik.ld.dict.archit.GlobalApplication;
import com.seltavik.ld.dict.archit.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import app.ads.AnalyticsTracker;
import app.resources.StringRes;
import callbacks.GridDetailCallback;
import listeners.WordListener;
import prefs.AppPrefs;

/**
 * Helpers the screens share: app start-up state, connectivity, messages, animations and ads.
 */
public final class AppUtils {

    /** Makes sure the app-wide preferences are loaded before a screen reads them. */
    public static void initialize() {
        if (GlobalApplication.p == null && GlobalApplication.getInstance() != null) {
            GlobalApplication.p = GlobalApplication.getInstance().getSharedPreferences("myPref", Context.MODE_PRIVATE);
        }
    }

    /**
     * Starts the app again from the splash, in a new task, with the caller's extras (so a
     * notification's term reaches the new home screen); the caller then finishes.
     */
    public static void restartApp(Activity activity) {
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.putExtras(activity.getIntent());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Like isNetworkAvailable; when offline and showMessage is set, the user is told so. */
    public static boolean checkConnectivity(Activity activity, boolean showMessage, Object unused) {
        boolean online = isNetworkAvailable(activity);
        if (!online && showMessage) {
            showToast(activity, activity.getString(StringRes.noInternet), Toast.LENGTH_SHORT);
        }
        return online;
    }

    public static void showToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static void setViewsEnabled(View[] views, boolean enabled) {
        for (View view : views) {
            view.setEnabled(enabled);
        }
    }

    /** Shrinks the view briefly and brings it back, between the callback's start and end. */
    public static void animateView(View view, GridDetailCallback callback) {
        callback.onSpriteStart();
        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(150).withEndAction(() ->
                view.animate().scaleX(1f).scaleY(1f).setDuration(150).withEndAction(callback::onSpriteEnd));
    }

    /**
     * Shows an interstitial before the callback's action: onAdClosed after it, onAdFailed if none
     * shows. A premium user sees no ad, so the action runs at once.
     */
    public static void runWithAd(View view, GridDetailCallback callback) {
        Context context = view.getContext();
        if (AppPrefs.isPremium(context)) {
            callback.onAdClosed();
        } else if (!(context instanceof ActionBarImplementation)
                || !((ActionBarImplementation) context).showInterstitial(callback::onAdClosed)) {
            callback.onAdFailed();
        }
    }

    public static void openUrl(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static UpdateHelper getUpdateHelper(Activity activity) {
        return new UpdateHelper();
    }

    /** The signed-in user's id, or null before anyone signed in. */
    public static String getUserName() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        return user == null ? null : user.getUid();
    }

    /** Whether contributions made while offline wait for upload. */
    public static boolean hasPendingContributions(Context context) {
        return !CategoryStore.getInstance().getPendingTerms().isEmpty();
    }

    public static void logEvent(Context context, String eventName) {
        AnalyticsTracker.getInstance(context).trackEvent(eventName);
    }

    public static void markTutorialShown(Context context, String tutorial) {
        context.getSharedPreferences("myPref", Context.MODE_PRIVATE).edit()
                .putBoolean(tutorial + "_tutorial_shown", true).apply();
    }

    /** Asks the user to rate the app; "Rate" opens its store page and records it as rated. */
    public static void showRateDialog(Activity activity, String fromPage) {
        new AlertDialog.Builder(activity)
                .setMessage("Enjoying the app? Please rate it.")
                .setPositiveButton("Rate", (dialog, which) -> {
                    AppPrefs.setRated(activity, true);
                    openUrl(activity, "market://details?id=" + activity.getPackageName());
                })
                .setNegativeButton("Later", null)
                .show();
        AnalyticsTracker.getInstance(activity).trackEvent("user_action", "Rate dialog shown", fromPage);
    }

    /** Asks Play whether an update of the app is available; the answer is only logged. */
    public static final class UpdateHelper {
        public void checkForUpdate(Activity activity) {
            AppUpdateManagerFactory.create(activity).getAppUpdateInfo().addOnSuccessListener(info ->
                    System.out.println("InAppUpdate : availability " + info.updateAvailability()));
        }
    }

    /** Hands a finished task's values on to their listener. */
    public static final class TaskHandler {
        public static void handleTaskResult(TaskHandler handler, Task task, int firstValue, int secondValue,
                int thirdValue, ArrayList firstList, List list, ArrayList secondList, ArrayList thirdList,
                ArrayList fourthList, int fourthValue, WordListener wordListener) {
            task.addOnCompleteListener(new TaskCompleteCallback(handler, firstValue, secondValue, thirdValue,
                    firstList, list, secondList, thirdList, fourthList, fourthValue, wordListener));
        }

        public static void onTaskComplete(TaskHandler handler, int firstValue, int secondValue, int thirdValue,
                ArrayList firstList, List list, ArrayList secondList, ArrayList thirdList, ArrayList fourthList,
                int fourthValue, WordListener wordListener, Task task) {
            System.out.println("Task complete, successful: " + task.isSuccessful());
        }
    }
}
