/*
 * Configures the shared base service client for the App Set service. It supplies the interface
 * descriptor, the start action, the feature list and the minimum service version the base class
 * checks. It also turns the connected IBinder into an AppSetServiceProxy that callers use to issue
 * requests. Construction passes every argument straight to BaseServiceClient.
 */
package app.appset.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.ConnectionCallbacks;
import api.OnConnectionFailedListener;

import appset.ApiFeatures;

import client.BaseServiceClient;
import client.ClientSettings;

import feature.Feature;

public final class AppSetServiceClient extends BaseServiceClient {
    @Override
    public final int getMinApkVersion() {
        return 212800000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // An in-process binder may already expose an AppSetServiceProxy, which is reused. Any
        // other binder, including a remote one where this returns null, gets wrapped in a new
        // proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        return queryLocalInterface instanceof AppSetServiceProxy ? (AppSetServiceProxy) queryLocalInterface : new AppSetServiceProxy(iBinder);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return ApiFeatures.features;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean usesAppSetService() {
        return true;
    }

    public AppSetServiceClient(Context context, Looper looper, int i, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, i, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
