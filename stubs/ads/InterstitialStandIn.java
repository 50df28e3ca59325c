package ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads interstitial that the screens and AdManager.showInterstitialAd
 * show: no ad service is reached, so the "ad" closes as soon as it shows.
 */
public class InterstitialStandIn {
    /** Shows no ad; onClosed, if given, runs on the main thread as when a real ad is closed. */
    public static void show(Runnable onClosed) {
        Log.i("InterstitialStandIn", "no ad service: interstitial closed at once");
        if (onClosed != null) {
            new Handler(Looper.getMainLooper()).post(onClosed);
        }
    }
}
