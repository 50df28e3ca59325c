package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' ad error (no ad service here; see rewarded.RewardedAd).
 */
public class AdError {
    private final int code;

    public AdError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
