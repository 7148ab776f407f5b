// Stand-in for AdMob's internal remote interface of a rewarded ad: c4 = setOnPaidEventListener,
// i = response info.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface ss {
    void c4(j8.t2_2 listener) throws RemoteException;

    j8.u1_2 i() throws RemoteException;
}
