package callbacks;

/**
 * A screen that refreshes on request: the in-app update check, and the resume work after the
 * banner ads were refreshed.
 */
public interface RefreshListener {
    void onRefreshRequested();

    void onBannerAdsRefresh();
}
