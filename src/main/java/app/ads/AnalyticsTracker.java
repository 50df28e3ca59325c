package app.ads;

import android.content.Context;
import android.util.Log;

/**
 * Records the screens shown and the events of the app in the log; no analytics service is called.
 */
public class AnalyticsTracker {
    private static final String TAG = "AnalyticsTracker";
    private static AnalyticsTracker instance;

    public static synchronized AnalyticsTracker getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    public void trackScreen(String screenName) {
        Log.i(TAG, "screen: " + screenName);
    }

    public void trackEvent(String category, String action, String label) {
        Log.i(TAG, "event: " + category + " / " + action + " / " + label);
    }

    public void trackEvent(String eventName) {
        Log.i(TAG, "event: " + eventName);
    }
}
