package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for Google Mobile Ads' reward of a watched ad (no ad service here; see RewardedAd).
 */
public interface RewardItem {
}
