// Stand-in for AdMob's internal flag registry: a(context) loads the flags, each flag (ja = start
// initialization on a background thread) has a key and a default value; m() reads it. The
// stand-in has no server-side flags, so every flag keeps its default.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class nh_2 {
    public static final nh_2 ja = new nh_2("gads:init:init_on_bg_thread", Boolean.FALSE);

    public final String key;
    public final Object defaultValue;

    nh_2(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static void a(Context context) {
    }

    public Object m() {
        return defaultValue;
    }
}
