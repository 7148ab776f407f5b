// Stand-in for Firebase Analytics' internal task that registers an event listener with the
// service (no service here, so nothing is registered remotely).
package com.google.android.gms.internal.measurement;

public final class s1_2 implements Runnable {
    public final m1_2 a;
    public final l1_2 b;
    public final int c;

    public s1_2(m1_2 sdk, l1_2 listener, int kind) {
        this.a = sdk;
        this.b = listener;
        this.c = kind;
    }

    @Override
    public void run() {
    }
}
