package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's result of a billing call, which no registry serves. Nothing here
 * buys anything: no purchase is ever reported.
 */
public final class BillingResult {
}
