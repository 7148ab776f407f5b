// Stand-in for Play Billing's public BillingClient type; the client the app builds is
// m4.b_2 (its members are in store.StoreBillingClient).
package com.android.billingclient.api;

public abstract class BillingClient {
    public abstract boolean isReady();

    public abstract void consumeAsync(ConsumeParams params, ConsumeResponseListener listener);
}
