package ads;

import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads interstitial that AdManager.showInterstitialAd shows: no ad
 * service is reached here, so no ad is shown.
 */
public class InterstitialStandIn {
    public static void show() {
        Log.i("InterstitialStandIn", "no ad service: interstitial not shown");
    }
}
