// Stand-in for AdMob's internal ads-settings client (the SDK's remote side). It keeps what it is
// given; initialization completes at once and reports to the init callback (there are no adapters
// to start).
package adsclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.co_2;

public final class AdsClientService {
    public InitCallback initCallback;
    public co_2 adapterCreator;
    public RequestConfigurationParcel requestConfiguration;

    public void setInitCallback(InitCallback callback) throws RemoteException {
        this.initCallback = callback;
    }

    public void setAdapterCreator(co_2 creator) throws RemoteException {
        this.adapterCreator = creator;
    }

    public void setRequestConfiguration(RequestConfigurationParcel parcel) throws RemoteException {
        this.requestConfiguration = parcel;
    }

    /** Starts the SDK: nothing to start here, so the init callback hears at once. */
    void initialize() {
        if (initCallback != null) {
            initCallback.onInitialized();
        }
    }
}
