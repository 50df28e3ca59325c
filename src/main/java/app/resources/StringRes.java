/*
 * Gives each string resource id a field name that calling code reads; for example,
 * AppUtils.checkConnectivity passes StringRes.noInternet to getString when the device is offline.
 * The fields hold ids, not text. The text is looked up through a Context when the call is made, so
 * it follows the device's language.
 */
package app.resources;

import com.seltavik.ld.dict.R;

/**
 * String resource ids under the names the code reads.
 */
public abstract class StringRes {
    /**
     * These fields are public static but not final. Any code can reassign one, and because they
     * are not compile-time constants they cannot serve as switch case labels.
     */
    public static int adUnavailable = R.string.adUnavailable;
    public static int loadingMessage = R.string.loadingMessage;
    public static int adUnitId = R.string.adUnitId;
    public static int noInternet = R.string.noInternet;
    public static int drawerOpen = R.string.drawerOpen;
    public static int drawerClose = R.string.drawerClose;
    public static int home_title = R.string.home_title;
    public static int word_of_the_day = R.string.word_of_the_day;
    public static int select_atleast_one_category_txt = R.string.select_atleast_one_category_txt;
    /**
     * From here on the field names are camel case while the resource names use underscores
     * (alertTitle reads alert_title). Renaming a resource means changing only the right-hand side.
     */
    public static int alertTitle = R.string.alert_title;
    public static int noAnswerTitle = R.string.no_answer_title;
    public static int noAnswerMessage = R.string.no_answer_message;
    public static int noQuillsLeft = R.string.no_quills_left;
    public static int noQuestionMessage = R.string.no_question_message;
    public static int exitTitle = R.string.exit_title;
    public static int exitMessage = R.string.exit_message;
    public static int connectionErrorMessage = R.string.connection_error_message;
    public static int hintTitle = R.string.hint_title;
    public static int hintCategory = R.string.hint_category;
    public static int hintQuillsLeft = R.string.hint_quills_left;
    public static int hintDetail = R.string.hint_detail;
    public static int hintBlurImage = R.string.hint_blur_image;
    public static int quizToast = R.string.quiz_toast;
    public static int timeAttackTitle = R.string.time_attack_title;
    public static int timeUpTitle = R.string.time_up_title;
    public static int timeUpMessage = R.string.time_up_message;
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
    /**
     * Naming is mixed here: POWER_FACTOR_TITLE and PEOPLE_TITLE are upper case, and loading_data
     * keeps its underscores. Callers must use these names exactly as written.
     */
    public static int POWER_FACTOR_TITLE = R.string.power_factor_title;
    public static int loading_data = R.string.loading_data;
    public static int PEOPLE_TITLE = R.string.people_title;
    public static int QUICK_GUIDE_TITLE = R.string.quick_guide_title;
    public static int uspFeaturesTitle = R.string.usp_features_title;
    public static int uspText = R.string.usp_text;
}
