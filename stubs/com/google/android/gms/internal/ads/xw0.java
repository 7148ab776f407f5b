// Stand-in for AdMob's internal client utility singleton (n8.d_2.b).
package com.google.android.gms.internal.ads;

public final class xw0 {
}
