// Stand-in for a shrinker-merged holder: Play Billing's BillingFlowParams.ProductDetailsParams
// builder (b = product details, c = offer token) in BillingViewModel, and a LiveData source holder
// (b) in TaskRunnable.
package com.google.android.gms.internal.measurement;

public final class a5_2 {
    public Object b;
    public Object c;
}
