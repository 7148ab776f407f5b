/*
 * Base activity for the app's screens that gives them a forced app locale, network-state tracking,
 * back handling, banner and interstitial ads, and a fixed startup sequence. attachBaseContext
 * rewrites the configuration to the locale from AdviceIntentFactory before anything is inflated.
 * onCreate registers the network callback, sends back presses to handleBack, binds or hides the
 * optional banner, and sets the lazily created binding as content. It then calls onInitialize,
 * setupViews, onPostInit and loadData in that order. onDestroy undoes the EventBus and network
 * registrations, and showInterstitialAd shows a full-screen ad only after timing, VIP and disable
 * checks pass.
 */
package ads.base

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import app.ads.banner.BannerAdController
import advice.AdviceIntentFactory
import app.binding.ListItemBinding
import app.eldaro.HistoryCallback
import analytics.AppFlags
import app.config.ResultUtils
import app.network.NetworkStateCallback
import app.prefs.SharedPrefStore
import app.util2.WrappedContext
import ads.InterstitialAdManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.torvozo.bloodsugarpro.MainActivity
import com.torvozo.bloodsugarpro.bloodpressure.TrackerBloodPressureActivity
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

abstract class BaseAdActivity<VB : ViewBinding> : AppCompatActivity() {
    private var baseContext: Context? = null
    /**
     * Back-press overrides queued by screens; handleBack runs and removes the most recently added
     * one before it tries any fragment pop or finish.
     */
    val pendingCallbacks: ArrayList<() -> Unit> = ArrayList()
    /**
     * True between onSaveInstanceState and the next onStart, so code can check whether the
     * activity's state has already been saved.
     */
    var stateSaved: Boolean = false
    /**
     * Built by createBinding on first access, which is normally the setContentView call in
     * onCreate, so createBinding runs before any of the startup hooks.
     */
    open val binding: VB by lazy { createBinding() }
    /**
     * Both flags are read once, when the activity object is constructed, so later changes in
     * AppFlags are not seen by this instance; in onCreate a true value binds the banner and false
     * hides it.
     */
    private val fullAdsDisabled = AppFlags.showInterstitial
    private val fullAdsDisabled2 = AppFlags.showBanner
    /**
     * Assigned in onCreate after setContentView, so the startup hooks can use it but createBinding
     * and createBannerBinding cannot.
     */
    lateinit var interAdsManager: InterstitialAdManager
    private lateinit var connectivityManager: ConnectivityManager
    private lateinit var networkCallback: NetworkStateCallback
    lateinit var bannerHelper: BannerAdController
    /**
     * Decides EventBus registration in both onCreate and onDestroy; an override must return the
     * same value at both points so register and unregister stay paired.
     */
    open fun isBloodPressureTracker(): Boolean = this is TrackerBloodPressureActivity

    /**
     * Final so every screen gets the forced locale: it is written into the new base's
     * configuration before the superclass attaches the context, so resources loaded later use it.
     */
    final override fun attachBaseContext(newBase: Context) {
        val locale = AdviceIntentFactory.getInstance().locale
        this.baseContext = newBase
        val resources: Resources = newBase.resources
        val configuration: Configuration = resources.configuration
        // API 24 and up take a LocaleList and also set the process-wide default list; older
        // versions set the single locale field.
        if (Build.VERSION.SDK_INT >= 24) {
            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
        } else {
            configuration.locale = locale
        }
        val context: Context
        // From API 25 a new configuration context carries the locale; below that the existing
        // resources are updated in place and the original context is kept.
        if (Build.VERSION.SDK_INT >= 25) {
            context = newBase.createConfigurationContext(configuration)
        } else {
            resources.updateConfiguration(configuration, resources.displayMetrics)
            context = newBase
        }
        super.attachBaseContext(WrappedContext(context))
    }

    protected open fun createBannerBinding(): ListItemBinding? {
        return null
    }

    /**
     * Final: subclasses customise startup through createBinding, createBannerBinding and the four
     * hooks called at the end, not by overriding onCreate.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (this.isBloodPressureTracker()) {
            EventBus.getDefault().register(this)
        }
        // The callback is stored even if registration fails; onDestroy wraps its unregister in the
        // same catch, so a failed registration or an unset manager only prints a stack trace.
        val networkCallback = NetworkStateCallback(4, this)
        try {
            val systemService: Any? = this.getSystemService("connectivity")
            this.connectivityManager = systemService as ConnectivityManager
            // API 24 and up follow the default network; older versions register for a request
            // built with one required capability.
            if (Build.VERSION.SDK_INT >= 24) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback)
            } else {
                val build =
                    NetworkRequest.Builder().addCapability(12).build()
                connectivityManager.registerNetworkCallback(build, networkCallback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        this.networkCallback = networkCallback
        // Registered with this activity as lifecycle owner, so back presses while it is started go
        // to handleBack, which subclasses may override.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        })
        val bannerBinding = createBannerBinding()
        
        // With no banner binding nothing is bound or hidden; MainActivity checks fullAdsDisabled2
        // and every other screen checks fullAdsDisabled, where false hides the banner root and
        // true hands it to bannerHelper.
        if (bannerBinding != null) {
            if (this is MainActivity) {
                if (!fullAdsDisabled2) {
                    val view2 = bannerBinding.root
                    view2.visibility = View.GONE
                } else {
                    bannerHelper.bindBanner(bannerBinding)
                }
            } else if (!fullAdsDisabled) {
                val view2 = bannerBinding.root
                view2.visibility = View.GONE
            } else {
                bannerHelper.bindBanner(bannerBinding)
            }
        }
        // First read of binding, so createBinding runs here unless createBannerBinding has already
        // touched it.
        setContentView(this.binding.root)
        this.interAdsManager =
            AdviceIntentFactory.getInstance().interstitialAdsMonetization
        // The hooks run after the content view and interAdsManager are set, so each one can rely
        // on both and on the work of the hooks before it.
        onInitialize(savedInstanceState)
        setupViews()
        onPostInit()
        loadData()
        val instance =
            FirebaseCrashlytics.getInstance()
        // Records the concrete screen's class name in the Crashlytics log, so crash reports carry
        // a trail of opened screens.
        instance.log(javaClass.simpleName)
    }

    /**
     * Mirrors onCreate: it unregisters from EventBus under the same check and removes the network
     * callback, ignoring failures such as the manager never having been set.
     */
    override fun onDestroy() {
        if (this.isBloodPressureTracker()) {
            EventBus.getDefault().unregister(this)
        }
        try {
            this.connectivityManager.unregisterNetworkCallback(this.networkCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    abstract fun createBinding(): VB

    protected open fun onInitialize(savedInstanceState: Bundle?) {
    }

    protected open fun setupViews() {
    }

    protected open fun onPostInit() {
    }

    /** Starts loading the screen's data; runs last, after [onPostInit]. */
    protected open fun loadData() {
    }

    /**
     * Marks state as saved before delegating; onStart clears the mark, so it covers only the
     * window after a save.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        this.stateSaved = true
        super.onSaveInstanceState(outState)
    }

    final override fun onStart() {
        super.onStart()
        this.stateSaved = false
    }

    /**
     * Precedence is the latest pending callback, then the fragment back stack, then finishing; for
     * example, with two callbacks queued, two presses run them newest first and a third pops a
     * fragment or finishes.
     */
    open fun handleBack() {
        if (pendingCallbacks.isEmpty()) {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        } else {
            val lastCallback = pendingCallbacks.last()
            // remove drops the first equal element, so if the same lambda was queued twice the
            // earlier copy goes; either way the list shrinks by one before the callback runs, so
            // the callback can queue a new one.
            pendingCallbacks.remove(lastCallback)
            lastCallback.invoke()
        }
    }

    /**
     * Colours the status bar from a colour resource and sets icon contrast: lightIcons true keeps
     * the light-status-bar appearance off, false turns it on.
     */
    fun applyStatusBarColor(colorRes: Int, lightIcons: Boolean) {
        val window: Window = this.window
        window.addFlags(Int.MIN_VALUE)
        window.statusBarColor = ContextCompat.getColor(this, colorRes)
        // On API 30 and up the mask limits the change to the light-status-bar bit, so other
        // appearance flags stay as they are and 0 clears that bit; older versions go through
        // ViewCompat with the inverted flag.
        if (Build.VERSION.SDK_INT >= 30) {
            val windowInsetsController = window.decorView.windowInsetsController
            val appearance = if (lightIcons) 0 else 8
            windowInsetsController?.setSystemBarsAppearance(
                appearance,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            ViewCompat.getWindowInsetsController(window.decorView)?.isAppearanceLightStatusBars = !lightIcons
        }
    }

    /**
     * The status bar colouring under the name the screens call it by; the flag goes on as
     * applyStatusBarColor's lightIcons (the Kotlin screens name it isDarkIcons).
     */
    fun applyWindowStyle(statusBarColor: Int, isDarkIcons: Boolean) = applyStatusBarColor(statusBarColor, isDarkIcons)

    /** The same status bar colouring under the name TrackerBloodPressureActivity calls. */
    fun setStatusBarColor(statusBarColor: Int, lightIcons: Boolean) = applyStatusBarColor(statusBarColor, lightIcons)

    /**
     * Runs [action] after the interstitial closes; with no ad held it runs at once (the names the
     * screens call showInterstitialAd by).
     */
    fun runAction(action: () -> Any?) = showInterstitialAd(action)

    /**
     * Another alias for showInterstitialAd, identical to runAction.
     */
    fun showInterstitialThen(action: () -> Any?) = showInterstitialAd(action)

    /** The same as [runAction]; open, as WalkThoughtActivity declares its own. */
    open fun performAction(action: () -> Any?) = showInterstitialAd(action)

    /** The binding under the name EldaRoActivity reads it by. */
    fun getViewBinding(): VB = binding

    /**
     * The callback is set before the checks so it is in place on both paths: when the ad is shown
     * with AdMediationCallback, and when the manager is released and show2 is called.
     */
    fun showInterstitialAd(onClosed: () -> Any?) {
        val inManager = this.interAdsManager
        inManager.callback = HistoryCallback(3, onClosed)
        val interAds = inManager.loadedAd
        if (interAds != null) {
            val shared = inManager.prefs as SharedPrefStore
            // A missing timestamp reads as 0, so a key that was never written counts as long past
            // the gap; for example, last shown at 1,000,000 ms and now at 1,030,000 ms gives
            // 30,000 ms, which passes only if the gap constant is at most that.
            val interNone = shared.prefs.getLong("show_last_time_inter_none_reward", 0L)
            val noneRewardGapPassed = System.currentTimeMillis() - interNone >= ResultUtils.MIN_NONE_REWARD_GAP_MS
            val openAds = shared.prefs.getLong("show_last_time_open_ad", 0L)
            val openAdGapPassed = System.currentTimeMillis() - openAds >= ResultUtils.MIN_OPEN_AD_GAP_MS
            // A loaded ad is only shown within one hour of loading.
            if (noneRewardGapPassed && openAdGapPassed && !shared.isVip() &&
                System.currentTimeMillis() - inManager.lastLoadTime < 3600000L && !ResultUtils.isAdsDisabled
            ) {
                val adCallback = AdMediationCallback(inManager, this)
                interAds.fullScreenContentCallback = adCallback
                interAds.show(this)
                return
            }
        }
        // Any failed check, or no loaded ad, releases and clears the held ad before show2, so a
        // later call cannot reuse it.
        inManager.release()
        inManager.loadedAd = null
        inManager.show2(this, false)
    }
}
