/*
 * Shows the stored premium status and a buy button. The status text is read from AppPrefs both
 * when the screen opens and after each purchase update, so it reflects the saved flag rather than
 * the raw billing result.
 */
package com.seltavik.ld.dict.archit.ui.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.seltavik.ld.dict.activity.ActionBarImplementation;

import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import prefs.AppPrefs;

/**
 * Offers premium through Play Billing, titled by the "title" extra, and shows whether it was bought.
 */
public class PremiumActivity extends ActionBarImplementation {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.ACTIVITY_PREMIUM);
        setupActionBar(getIntent().getStringExtra("title"), null, null, true);
        // A non-empty purchase list sets the stored premium flag; an empty list leaves the flag as
        // it was, and the status is redrawn in both cases.
        BillingClient billingClient = BillingClient.newBuilder(this).setListener((result, purchases) -> {
            if (!purchases.isEmpty()) {
                AppPrefs.setPremium(this, true);
            }
            showStatus();
        }).build();
        findViewById(ViewIds.premiumBuy).setOnClickListener(view -> billingClient.launchBillingFlow(this));
        showStatus();
    }

    /**
     * The text depends only on the saved flag, so reopening the screen shows the same status
     * without asking billing again.
     */
    private void showStatus() {
        ((TextView) findViewById(ViewIds.premiumStatus)).setText(AppPrefs.isPremium(this)
                ? StringRes.premiumPurchased : StringRes.premiumNotPurchased);
    }
}
