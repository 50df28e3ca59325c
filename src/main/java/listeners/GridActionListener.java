package listeners;

/**
 * Told when an interstitial that a screen asked for has closed, so the screen can go on with what
 * the ad interrupted.
 */
public interface GridActionListener {
    void onActionResult(boolean approved);
}
