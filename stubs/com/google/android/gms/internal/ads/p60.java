// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder (a = product id,
// b = product type); the shrinker put it in this package.
package com.google.android.gms.internal.ads;

public final class p60 {
    public String a;
    public String b;
}
