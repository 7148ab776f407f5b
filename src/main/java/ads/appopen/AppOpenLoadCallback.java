/*
 * Receives a loaded app-open ad, stores it with its load time on the AppOpenManager, and registers
 * a CallbackDispatcher on the ad through its remote interface.
 */
package ads.appopen;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.be_2;
import com.torvozo.bloodsugarpro.common.baseapp.ads.appopen.AppOpenManager;

import j8.t2_2;

import java.util.Date;

import app.core.callbacks.CallbackDispatcher;

import n8.h_2;

public final class AppOpenLoadCallback extends e8.a_2 {

    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void w(Object obj) {
        be_2 ad = (be_2) obj;

        manager.appOpenAd = ad;
        // Load time in epoch milliseconds, kept next to the ad it belongs to.
        manager.loadTime = new Date().getTime();

        // Hand the dispatcher to the loaded ad through its remote interface
        CallbackDispatcher dispatcher = new CallbackDispatcher(13, ad);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ad.a.o1(new t2_2(dispatcher));
        } catch (RemoteException e) {
            // A failed remote call is logged and swallowed; the ad stays stored on the manager.
            h_2.i("#007 Could not call remote method.", e);
        }
    }
}
