/*
 * Static helpers over one private SharedPreferences store, so every caller must pass a Context.
 * Each public method ties a fixed key to a typed read or write through the private helpers. A read
 * falls back to a default when its key is absent: false, 0 or empty text, but true for
 * first_launch. Every write goes through apply(). The key strings are what is stored, so changing
 * one leaves values saved under the old key unread.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and counters, all kept in the "myPref" preferences.
 */
public final class AppPrefs {
    /**
     * No instance is cached here; each call fetches the store again from the given Context.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("myPref", Context.MODE_PRIVATE);
    }

    private static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    private static void putBoolean(Context context, String key, boolean value) {
        // apply() updates the in-memory store at once, so an immediate read sees the new value,
        // and it writes to disk in the background without reporting failure.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    private static int getInt(Context context, String key) {
        // Counters default to 0, so the first increment stores 1.
        return prefs(context).getInt(key, 0);
    }

    private static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static boolean isPremium(Context context) {
        return getBoolean(context, "ispremium", false);
    }

    public static void setPremium(Context context, boolean premium) {
        putBoolean(context, "ispremium", premium);
    }

    public static boolean hasPurchase(Context context) {
        return getBoolean(context, "has_purchase", false);
    }

    public static boolean isPendingPurchase(Context context) {
        return getBoolean(context, "purchase_pending", false);
    }

    public static void setPurchasePending(Context context, boolean pending) {
        putBoolean(context, "purchase_pending", pending);
    }

    /** Until this time (ms) terms are unlocked, as a watched rewarded ad grants. */
    public static long getPremiumExpiryTime(Context context) {
        // Defaults to 0 when no ad was watched, which is always earlier than the current time.
        return prefs(context).getLong("terms_unlocked_using_rewarded_video_till", 0);
    }

    public static void setWodEnabled(Context context, boolean enabled) {
        putBoolean(context, "wod_enabled", enabled);
    }

    public static int getSearchClickCount(Context context) {
        return getInt(context, "search_click_count");
    }

    public static void setSearchClickCount(Context context, int count) {
        putInt(context, "search_click_count", count);
    }

    public static boolean isRated(Context context) {
        return getBoolean(context, "rated", false);
    }

    public static void setRated(Context context, boolean rated) {
        putBoolean(context, "rated", rated);
    }

    public static void setRateDialogShown(Context context, boolean shown) {
        putBoolean(context, "rate_dialog_shown", shown);
    }

    public static int getRateCounter(Context context) {
        return getInt(context, "rate_counter");
    }

    public static void setRateCounter(Context context, int count) {
        putInt(context, "rate_counter", count);
    }

    public static boolean isFirstLaunch(Context context) {
        // Defaults to true, so a fresh install reads true until setFirstLaunch(false) is stored.
        return getBoolean(context, "first_launch", true);
    }

    public static void setFirstLaunch(Context context, boolean firstLaunch) {
        putBoolean(context, "first_launch", firstLaunch);
    }

    public static int getQuickGuideOpenCount(Context context) {
        return getInt(context, "quick_guide_open_count");
    }

    public static void setQuickGuideOpenCount(Context context, int count) {
        putInt(context, "quick_guide_open_count", count);
    }

    /**
     * The stored key names the quick guide, not this method; both accessors must keep the same key
     * to read and write one counter.
     */
    public static int getVisitCount(Context context) {
        return getInt(context, "quick_guide_visit_count");
    }

    public static void setVisitCount(Context context, int count) {
        putInt(context, "quick_guide_visit_count", count);
    }

    public static void setGuideCompleted(Context context, boolean completed) {
        putBoolean(context, "quick_guide_completed", completed);
    }

    public static int getListVisitCount(Context context) {
        return getInt(context, "list_visit_count");
    }

    public static void setListVisitCount(Context context, int count) {
        putInt(context, "list_visit_count", count);
    }

    /** The storage path the splash stored for the app's files; empty when there is none. */
    public static String getStoragePath(Context context) {
        return prefs(context).getString("externalDbPath", "");
    }

    public static String getDefaultStoragePath(Context context) {
        // Also defaults to empty text; QuickGuidePagerAdapter uses it when getStoragePath returns
        // empty.
        return prefs(context).getString("internalDbPath", "");
    }
}
