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
    public static int categoriesTitle = R.string.categoriesTitle;
    public static int premiumTermTitle = R.string.premiumTermTitle;
    public static int premiumTermMessage = R.string.premiumTermMessage;
    public static int goPremium = R.string.goPremium;
    public static int watchAd = R.string.watchAd;
    public static int pleaseWait = R.string.pleaseWait;
    public static int contributeTitle = R.string.contributeTitle;
    public static int contributeEmpty = R.string.contributeEmpty;
    public static int contributeThanks = R.string.contributeThanks;
    public static int premiumNotPurchased = R.string.premiumNotPurchased;
    public static int premiumPurchased = R.string.premiumPurchased;
    public static int POWER_FACTOR_TITLE = R.string.power_factor_title;
    public static int loading_data = R.string.loading_data;
    public static int PEOPLE_TITLE = R.string.people_title;
    public static int QUICK_GUIDE_TITLE = R.string.quick_guide_title;
    public static int uspFeaturesTitle = R.string.usp_features_title;
    public static int uspText = R.string.usp_text;
}
