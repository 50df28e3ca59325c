/*
 * Callback for the category tile's sprite animation on the home screen. It locks the home tiles
 * while the frames play, then unlocks them, logs the tap and opens the categories screen.
 */
package com.seltavik.ld.dict.activity;

import android.content.Intent;
import android.view.View;

import com.seltavik.ld.dict.archit.ui.activities.CategoriesActivity;

import app.ads.AnalyticsTracker;
import callbacks.GridDetailCallback;
import app.dictionary.AppUtils;

class CategorySpriteCallback implements GridDetailCallback {
    final HomeActivity activity;
    final View[] views;

    CategorySpriteCallback(HomeActivity activity, View[] views) {
        this.activity = activity;
        this.views = views;
    }

    @Override
    public void onSpriteStart() {
        // This runs before the first frame is posted, so a second tap cannot start another
        // animation that would reset the frame counter HomeActivity shares.
        AppUtils.setViewsEnabled(views, false);
    }

    @Override
    public void onSpriteEnd() {
        AppUtils.setViewsEnabled(views, true);
        AnalyticsTracker.getInstance(activity)
                .trackEvent("user_action",
                        "Category clicked", "from home");
        Intent intent = new Intent(activity, CategoriesActivity.class);
        intent.putExtra("pagename", "Home Page");
        activity.startActivity(intent);
    }
}
