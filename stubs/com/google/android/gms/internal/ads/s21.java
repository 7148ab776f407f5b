// Stand-in for AdMob's internal supplier interface (h = get).
package com.google.android.gms.internal.ads;

public interface s21<T> {
    T h();
}
