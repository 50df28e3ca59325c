package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for Play Billing's purchase listener (see BillingClient): told of the purchases a flow made.
 */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List purchases);
}
