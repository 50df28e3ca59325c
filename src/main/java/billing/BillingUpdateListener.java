package billing;

import com.android.billingclient.api.BillingResult;

import java.util.List;

/**
 * Hears of purchases that Play Billing reports as updated.
 */
public interface BillingUpdateListener {
    void onPurchasesUpdated(BillingResult billingResult, List purchases);
}
