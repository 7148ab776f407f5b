/*
 * Sets up process-wide state when the application starts. It publishes itself through the
 * companion fields and builds the interstitial and native ad managers. It records a first-launch
 * time, starts the ads SDK under its setting manager's locks, creates a notification channel on
 * API 26 and later, and routes billing results into the "is_vip" preference. It also observes
 * activity lifecycles so currentActivity and hostActivity point at live screens. onCreate reads
 * the @Inject fields right after super.onCreate(), so they must be filled by then, and each
 * lateinit field set in onCreate throws if read before it is assigned.
 */
package com.torvozo.bloodsugarpro

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import ads.base.BaseAdActivity
import adsclient.AdsClientService
import adsclient.AdsSettingManager
import adsclient.ClientSingletons
import adsclient.InitCallback
import adsclient.InitRunnable
import adsclient.RequestConfigurationParcel
import adsconfig.RequestSettings
import adsutil.AdExecutors
import adsutil.AdLog
import app.billing.BillingClientManager
import channels.ChannelFactory
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.blood.sugar.diabetes.tracker.R
import com.google.android.gms.internal.ads.co_2
import com.google.android.gms.internal.ads.nh_2
import com.google.android.gms.internal.ads.pi_2
import com.google.android.gms.internal.measurement.k1_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.torvozo.bloodsugarpro.common.baseapp.ads.appopen.AppOpenManager
import common.CommonUtils
import core.DispatcherProvider
import app.di.HiltApplication
import core.StartupTask
import data.DataStateManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import extensions.PrefExtensions
import ads.InterstitialAdManager
import java.util.Locale
import javax.inject.Inject
import listeners.AdsInitListener
import ads.template.NativeAdPool
import ads.template.NativeAdPreloader
import platform.NotificationSupport
import app.prefs.SharedPrefStore
import app.prefs.SharedPrefs
import kotlinx.coroutines.launch

class App : HiltApplication(), Application.ActivityLifecycleCallbacks {

    /**
     * Assigned near the end of onCreate from the stored language code; reading it earlier throws.
     */
    lateinit var locale: Locale

    @Inject
    lateinit var sharedPref: SharedPrefs

    @Inject
    lateinit var billingRepository: BillingClientManager

    @Inject
    lateinit var dataStateManager: DataStateManager

    /**
     * Wrapped in Lazy, so DispatcherProvider.instance is used as the initializer and runs on the
     * first read of dispatcher.value, not when the application is constructed.
     */
    val dispatcher = lazy(DispatcherProvider.instance)


    /**
     * Called by the billing listener registered in onCreate, so each purchase callback overwrites
     * "is_vip" with the latest value, whether true or false.
     */
    fun updateVip(isPuchase: Boolean) {
        PrefExtensions.putBoolean(sharedPref as SharedPrefStore, "is_vip", isPuchase)
        // Reading the property fails fast when the manager has not been injected
        dataStateManager
    }

    /**
     * Built in onCreate from the injected prefs; interstitialAds and interstitialAdsMonetization
     * both return this same instance.
     */
    lateinit var remoteConfig: InterstitialAdManager

    /**
     * Both pools are created in onCreate with the application; nativeManager and
     * languageNativeManager return them.
     */
    lateinit var notificationHelper: NativeAdPool
    lateinit var adManager: NativeAdPreloader

    /** The managers above under the names the screens read them by. */
    val nativeManager: NativeAdPool get() = notificationHelper
    val languageNativeManager: NativeAdPreloader get() = adManager
    val interstitialAds: InterstitialAdManager get() = remoteConfig
    val interstitialAdsMonetization: InterstitialAdManager get() = remoteConfig


    override fun onCreate() {
        super.onCreate()
        // app must be set here because the NativeAdPool and NativeAdPreloader constructors below
        // receive it.
        app = this
        instance = this
        // Needs sharedPref, so it can only be built after injection has filled that field.
        remoteConfig = InterstitialAdManager(sharedPref)
        // Registered before any activity can exist, so onActivityCreated sees every activity from
        // the first one.
        registerActivityLifecycleCallbacks(this)
        notificationHelper = NativeAdPool(app)
        adManager = NativeAdPreloader(app)

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // A stored value of 0 means no install time yet, so the first launch's time is written
        // once and kept on every later start; apply() writes it in the background.
        if ((sharedPref as SharedPrefStore).prefs.getLong("app_install_time", 0L) == 0L) {
            val currentTime = System.currentTimeMillis()
            (sharedPref as SharedPrefStore).prefs.edit().putLong("app_install_time", currentTime).apply()
        }

        // Starts the ads SDK unless it is already starting or started
        val initListener = AdsInitListener()
        // The decision under initLock has three outcomes. If another start is running, the
        // listener only joins the waiting list. If nothing has started, this call claims the work
        // by setting isInitializing. If startup is already done, notifyInitialized is called at
        // once.
        val settingManager = AdsSettingManager.getInstance()
        // Carries the decision out of initLock so the heavier client setup runs under settingLock
        // instead.
        var startInitialization = false
        synchronized(settingManager.initLock) {
            if (settingManager.isInitializing) {
                (settingManager.listeners as ArrayList<Any>).add(initListener)
            } else if (!settingManager.isInitialized) {
                settingManager.isInitializing = true
                (settingManager.listeners as ArrayList<Any>).add(initListener)
                startInitialization = true
            } else {
                settingManager.notifyInitialized()
            }
        }
        if (startInitialization) {
            synchronized(settingManager.settingLock) {
                try {
                    // Must run before the casts below, which read settingManager.client.
                    settingManager.ensureClient(this)
                    (settingManager.client as AdsClientService).setInitCallback(InitCallback(settingManager))
                    (settingManager.client as AdsClientService).setAdapterCreator(co_2())
                    val configuration = settingManager.requestConfiguration as RequestSettings
                    // Nothing is sent when both settings are -1. For example, firstSetting -1 and
                    // secondSetting 1 still sends the parcel.
                    if (configuration.firstSetting != -1 || configuration.secondSetting != -1) {
                        try {
                            (settingManager.client as AdsClientService)
                                .setRequestConfiguration(RequestConfigurationParcel(configuration))
                        } catch (e: RemoteException) {
                            // A failure here is only logged; the rest of the setup continues.
                            AdLog.warn("Unable to set request configuration parcel.", e)
                        }
                    }
                } catch (e: RemoteException) {
                    // Even after this failure, execution still reaches the thread choice below.
                    AdLog.error("MobileAdsSettingManager initialization failed", e)
                }
                nh_2.a(this)
                // The conditions are tried in order. The first two hand the work to the background
                // executor with mode 0 or the secondary executor with mode 1, and both require the
                // flag read to be true. Otherwise initialization runs synchronously on the thread
                // running onCreate.
                if (pi_2.a.m() as Boolean && ClientSingletons.instance.flags.read(nh_2.ja) as Boolean) {
                    AdLog.info("Initializing on bg thread")
                    AdExecutors.background.execute(InitRunnable(settingManager, this, 0))
                } else if (pi_2.b.m() as Boolean && ClientSingletons.instance.flags.read(nh_2.ja) as Boolean) {
                    AdExecutors.secondary.execute(InitRunnable(settingManager, this, 1))
                } else {
                    AdLog.info("Initializing on calling thread")
                    settingManager.initializeOnCallingThread(this)
                }
            }
        }

        AppOpenManager(this)

        val context: Context = app
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26, so older devices skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationSupport.prepare()
            val channel = ChannelFactory.create(context.getString(R.string.app_name) + " notification")
            ChannelFactory.setUp(channel)
            ChannelFactory.adjust(channel)
            ChannelFactory.refine(channel)
            ChannelFactory.complete(channel)
            // The factory steps above run before this call, because the app cannot change a
            // channel's importance once it has been created.
            notificationManager.createNotificationChannel(channel)
        }
        locale = Locale((sharedPref as SharedPrefStore).languageCode())
        // Every purchase result is passed on to updateVip.
        billingRepository.setPurchaseListener { isPurchase ->
            updateVip(isPurchase)
        }

        // Runs StartupTask on the IO dispatcher in the process-wide lifecycle scope, so it
        // outlives any single activity and does not block onCreate.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO, block = StartupTask(this, null))
        val adjustConfig = AdjustConfig(
            this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION
        )
        adjustConfig.setLogLevel(LogLevel.WARN)
        Adjust.onCreate(adjustConfig)
        registerActivityLifecycleCallbacks(k1_2(2, this));
    }

    companion object {
        /**
         * Set at the start of onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var app: App

        /** The same application, under the name the Java code reads. */
        lateinit var instance: App

        /** The application as a Context, under the name some screens read it by. */
        val appContext: Context get() = app

        init {
            CommonUtils.listOfValues(
                "market://details?id=",
                "market://search",
                "http://play.google.com/",
                "https://play.google.com/"
            )
        }
    }

    /**
     * currentActivity follows every created activity. hostActivity changes only for BaseAdActivity
     * instances, so it keeps the last one even after a different activity is created. Both are
     * cleared when the activity they hold is destroyed.
     */
    override fun onActivityCreated(p0: Activity, p1: Bundle?) {
        Log.d("log_test", "onActivityCreated: ")
        currentActivity = p0
        if (p0 is BaseAdActivity<*>) {
            hostActivity = p0
        }
    }

    override fun onActivityDestroyed(p0: Activity) {
        // The identity check keeps a newer screen. If A is created, then B, then A is destroyed,
        // currentActivity stays B.
        if (currentActivity === p0) {
            currentActivity = null
        }
        if (hostActivity === p0) {
            hostActivity = null
        }
    }

    override fun onActivityPaused(p0: Activity) {
    }

    override fun onActivityResumed(p0: Activity) {
    }

    override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {
    }

    override fun onActivityStarted(p0: Activity) {
    }

    override fun onActivityStopped(p0: Activity) {
    }

    var currentActivity: Activity? = null

    var hostActivity: BaseAdActivity<*>? = null

    var initialized: Boolean = false


}
