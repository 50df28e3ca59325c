package ads;

import com.seltavik.ld.dict.activity.ActionBarImplementation;

/**
 * Shows the screen's interstitial ad through its base (no ad service is called).
 */
public class InterstitialAdHelper {
    private final ActionBarImplementation activity;

    public InterstitialAdHelper(ActionBarImplementation activity) {
        this.activity = activity;
    }

    public void show() {
        activity.showInterstitialAd(activity);
    }
}
