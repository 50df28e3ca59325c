/*
 * Callback for the featured-apps tile, which AppUtils.animateView drives instead of the frame
 * loop. The tiles are disabled during the animation, then re-enabled before a fixed store URL is
 * opened and the tap is logged.
 */
package com.seltavik.ld.dict.activity;

import android.view.View;

import app.ads.AnalyticsTracker;
import callbacks.GridDetailCallback;
import app.dictionary.AppUtils;

class FeaturedAppsCallback implements GridDetailCallback {
    final HomeActivity activity;
    final View[] views;

    FeaturedAppsCallback(HomeActivity activity, View[] views) {
        this.activity = activity;
        this.views = views;
    }

    @Override
    public void onSpriteStart() {
        AppUtils.setViewsEnabled(views, false);
    }

    @Override
    public void onSpriteEnd() {
        AppUtils.setViewsEnabled(views, true);
        AppUtils.openUrl(activity, "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");
        AnalyticsTracker.getInstance(activity).trackEvent("user_action",
                "Featured clicked", "Other apps");
    }
}
