package listeners;

/**
 * A screen that waits for an interstitial ad: called once the ad closes.
 */
public interface GridActionListener {
    void onActionResult(boolean approved);
}
