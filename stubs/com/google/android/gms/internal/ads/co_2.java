// Stand-in for AdMob's mediation adapter creator handed to the ads client. The stand-in has no
// mediation adapters, so it creates none.
package com.google.android.gms.internal.ads;

public final class co_2 {
}
