/*
 * Callback for the quiz tile's sprite animation on the home screen. It disables the home tiles
 * while the frames play, then re-enables them, logs the tap and opens the quiz type and category
 * selection screen, marked as opened from home.
 */
package com.seltavik.ld.dict.activity;

import android.content.Intent;
import android.view.View;

import app.ads.AnalyticsTracker;
import callbacks.GridDetailCallback;
import app.dictionary.AppUtils;

class QuizSpriteCallback implements GridDetailCallback {
    final HomeActivity activity;
    final View[] views;

    QuizSpriteCallback(HomeActivity activity, View[] views) {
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
        AnalyticsTracker.getInstance(activity).trackEvent("user_action",
                "Select Quiz Categories clicked", "from home");
        Intent intent = new Intent(activity, SelectQuizTypeAndCatActivity.class);
        intent.putExtra("pagename", "Home Page");
        activity.startActivity(intent);
    }
}
