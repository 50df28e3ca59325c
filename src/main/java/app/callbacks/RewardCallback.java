package app.callbacks;

/**
 * Told by RewardedAdsManager whether the rewarded ad granted its reward (true) or closed (false).
 */
public interface RewardCallback {
    void onActionResult(boolean granted);

    /** Asks the screen to load its data again. */
    default void onDataRefresh(boolean status) {
    }
}
