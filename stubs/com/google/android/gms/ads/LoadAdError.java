package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' load error (no ad service here; see rewarded.RewardedAd).
 */
public class LoadAdError extends AdError {
    public LoadAdError(int code) {
        super(code);
    }
}
