// Stand-in for AdMob's MobileAdsSettingManager, the state behind MobileAds.initialize that the app
// runs inline: locks, listeners waiting for initialization, the ads client and the request
// configuration. Initialization has nothing to start here (no ad server, no adapters); it marks the
// SDK initialized and tells the waiting OnInitializationCompleteListeners on the main thread.
package adsclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adsconfig.RequestSettings;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public final class AdsSettingManager {
    private static AdsSettingManager instance;

    public final Object initLock = new Object();
    public final Object settingLock = new Object();
    public final ArrayList listeners = new ArrayList();
    public boolean isInitializing;
    public boolean isInitialized;
    public Object client;
    public final RequestSettings requestConfiguration = new RequestSettings();
    public final InitializationStatus initializationStatus = new InitializationStatus();
    private final Handler main = new Handler(Looper.getMainLooper());

    private AdsSettingManager() {
    }

    public static synchronized AdsSettingManager getInstance() {
        if (instance == null) {
            instance = new AdsSettingManager();
        }
        return instance;
    }

    public void ensureClient(Context context) {
        if (client == null) {
            client = new AdsClientService();
        }
    }

    public void initializeOnCallingThread(Context context) {
        ensureClient(context);
        ((AdsClientService) client).initialize();
    }

    /** The client reports that initialization is complete. */
    void onInitialized() {
        synchronized (initLock) {
            isInitializing = false;
            isInitialized = true;
        }
        notifyInitialized();
    }

    /** Tells every waiting listener (on the main thread) that the SDK is initialized. */
    public void notifyInitialized() {
        ArrayList waiting;
        synchronized (initLock) {
            waiting = new ArrayList(listeners);
            listeners.clear();
        }
        for (Object listener : waiting) {
            if (listener instanceof OnInitializationCompleteListener) {
                main.post(() -> ((OnInitializationCompleteListener) listener).onInitializationComplete(initializationStatus));
            }
        }
    }
}
