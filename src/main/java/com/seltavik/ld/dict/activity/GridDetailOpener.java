/*
 * Opens the feature detail screen for one grid position after an ad step ends, whether the ad
 * closed or failed. It reads the PeopleGridActivity's termIds, pageTitle and dataSetName when it
 * fires, not when it is built.
 */
package com.seltavik.ld.dict.activity;

import android.content.Intent;

import callbacks.GridDetailCallback;

class GridDetailOpener implements GridDetailCallback {

    final PeopleGridActivity activity;
    final int position;

    GridDetailOpener(PeopleGridActivity activity, int position){
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onAdFailed() {
        // With no ad to show, the detail opens at once.
        onAdClosed();
    }

    @Override
    public void onAdClosed() {
        // Sets the flag that onItemClicked checks before starting another ad step.
        activity.canOpenDetail = true;
        Intent detail = new Intent(activity, FeatureDetailActivity.class);
        detail.putExtra("fromPage", "GridView Page");
        detail.putIntegerArrayListExtra("usp_detail_term_ids", activity.termIds);
        detail.putExtra("usp_detail_term_pos", position);
        detail.putExtra("usp_detail_title", activity.pageTitle + " Details");
        detail.putExtra("usp_data_set_name", activity.dataSetName);
        activity.startActivity(detail);
    }
}
