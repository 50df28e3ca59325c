package app.callbacks;

/**
 * Told by RewardedAdsManager whether the rewarded ad granted its reward (true) or closed (false).
 * onDataRefresh asks the screen to load its data again.
 */
public interface RewardCallback {
    void onActionResult(boolean granted);

    void onDataRefresh(boolean status);
}
