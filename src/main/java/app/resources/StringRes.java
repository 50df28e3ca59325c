package app.resources;

import com.seltavik.ld.dict.R;

/**
 * String resource ids under the names the code reads.
 */
public abstract class StringRes {
    public static int adUnavailable = R.string.adUnavailable;
    public static int loadingMessage = R.string.loadingMessage;
    public static int adUnitId = R.string.adUnitId;
    public static int noInternet = R.string.noInternet;
    public static int drawerOpen = R.string.drawerOpen;
    public static int drawerClose = R.string.drawerClose;
    public static int home_title = R.string.home_title;
    public static int word_of_the_day = R.string.word_of_the_day;
}
