// Stand-in for Firebase Analytics' AppMeasurementSdk core: a = log tag, e = registered
// (listener, wrapper) pairs, i = the remote measurement service (none here), f = run a task.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;

public final class m1_2 {
    public final String a = "FA";
    public final ArrayList e = new ArrayList();
    public Remote i;

    public void f(Runnable task) {
        task.run();
    }

    /** The remote measurement service. */
    public interface Remote {
        void registerOnMeasurementEventListener(l1_2 listener) throws RemoteException;
    }
}
