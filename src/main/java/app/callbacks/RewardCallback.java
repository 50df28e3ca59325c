package app.callbacks;

/**
 * Told by RewardedAdsManager whether the rewarded ad granted its reward.
 */
public interface RewardCallback {
    void setRewardGranted(boolean granted);
}
