// Stand-in for AdMob's internal remote interface of a native ad: N1 = setOnPaidEventListener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface dl_2 {
    void N1(j8.t2_2 listener) throws RemoteException;
}
