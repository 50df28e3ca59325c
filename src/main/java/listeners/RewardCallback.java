package listeners;

/**
 * Told whether the user earned a rewarded ad's reward (true) or closed the ad (false).
 */
public interface RewardCallback {
    void onActionResult(boolean granted);
}
