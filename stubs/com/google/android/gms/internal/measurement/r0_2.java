// Stand-in for a shrinker helper left where the shrinker removed a library type (e.g. Play
// Billing's old SkuDetails): s(value) stood for a cast or call on it. Nothing is checked here; the
// callers stop with `throw null` where the removed type would have been used.
package com.google.android.gms.internal.measurement;

public final class r0_2 {
    private r0_2() {
    }

    public static void s(Object value) {
    }
}
