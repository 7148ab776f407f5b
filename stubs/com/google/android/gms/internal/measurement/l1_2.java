// Stand-in for Firebase Analytics' internal wrapper carrying an OnEventListener to the service.
package com.google.android.gms.internal.measurement;

public final class l1_2 {
    public final listeners.Listener a;

    public l1_2(listeners.Listener listener) {
        this.a = listener;
    }
}
