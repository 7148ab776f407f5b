// Stand-in for AdMob's internal remote side of an interstitial (setFullScreenCallback).
package adclient;

import android.os.RemoteException;

public interface RemoteInterstitialAd {
    void setFullScreenCallback(FullScreenCallback callback) throws RemoteException;
}
