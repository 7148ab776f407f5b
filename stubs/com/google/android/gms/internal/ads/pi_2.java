// Stand-in for AdMob's internal initialization flags: a = initialize on the background executor,
// b = initialize on the secondary executor (both off by default).
package com.google.android.gms.internal.ads;

public final class pi_2 {
    public static final nh_2 a = new nh_2("gads:init:init_on_bg_executor", Boolean.FALSE);
    public static final nh_2 b = new nh_2("gads:init:init_on_single_bg_thread", Boolean.FALSE);

    private pi_2() {
    }
}
