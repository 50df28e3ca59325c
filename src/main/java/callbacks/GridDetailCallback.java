package callbacks;

/**
 * Steps around a tile's animation (AppUtils.animateView) or an ad (AppUtils.runWithAd); each
 * user implements only the steps it needs.
 */
public interface GridDetailCallback {
    default void onSpriteStart() {
    }

    default void onSpriteEnd() {
    }

    default void onAdFailed() {
    }

    default void onAdClosed() {
    }
}
