// Part of the AdMob stand-in: the remote side of an app-open ad (o1 = setOnPaidEventListener,
// d = response info).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface AppOpenRemote {
    void o1(j8.t2_2 listener) throws RemoteException;

    j8.u1_2 d() throws RemoteException;
}
