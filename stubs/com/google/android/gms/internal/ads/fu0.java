// Stand-in for a class of static helpers that R8 merged from several libraries: v/u/s = Firebase
// In-App Messaging Display Logging loge/logdPair/logd, l = Guava Objects.equal, f = Dagger
// Preconditions.checkNotNullFromProvides. Only the members the code calls.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class fu0 {
    private fu0() {
    }

    public static void v(String message) {
        Log.e("FIAM.Display", message);
    }

    public static void u(String label, float first, float second) {
        Log.d("FIAM.Display", label + ": (" + first + ", " + second + ")");
    }

    public static void s(String message) {
        Log.d("FIAM.Display", message);
    }

    public static boolean l(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static Object f(Object instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
