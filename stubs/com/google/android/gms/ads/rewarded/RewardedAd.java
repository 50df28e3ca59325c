package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Stand-in for Google Mobile Ads' rewarded ad, which no registry serves. An ad loads at once; a
 * shown ad stays open until close(watched) is called (only a test does), and only a watched ad
 * grants its reward.
 */
public class RewardedAd {
    private static RewardedAd showing;
    private FullScreenContentCallback contentCallback;
    private OnUserEarnedRewardListener rewardListener;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        callback.onAdLoaded(new RewardedAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        contentCallback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        rewardListener = listener;
        showing = this;
        if (contentCallback != null) {
            contentCallback.onAdShowedFullScreenContent();
        }
    }

    /** Closes the ad on screen, if any; watched says whether it was watched to the end. */
    public static void close(boolean watched) {
        RewardedAd ad = showing;
        showing = null;
        if (ad == null) {
            return;
        }
        if (watched) {
            ad.rewardListener.onUserEarnedReward(new RewardItem() {
            });
        }
        if (ad.contentCallback != null) {
            ad.contentCallback.onAdDismissedFullScreenContent();
        }
    }
}
