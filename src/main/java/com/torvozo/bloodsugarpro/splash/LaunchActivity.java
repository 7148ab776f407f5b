/*
 * Runs the splash screen. It binds the launch layout, schedules default reminders, plays the
 * splash and wave animations, starts a remote-config coroutine on the IO dispatcher and queues a
 * consent information request. The static applyRemoteConfig copies remote values into shared
 * preferences, static fields of AppFlags, ViewExtensions and AppConfig, and the LaunchViewModel's
 * preferences. It then posts true to AppFlags.preferenceHelper. Wave-view animation calls are
 * split by API level across onInitialize, onPause and onDestroy.
 */
package com.torvozo.bloodsugarpro.splash;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelLazy;

import dispatch.Dispatchers;

import app.prefs.SharedPrefs;
import app.prefs.SharedPrefStore;
import app.appset.internal.BackgroundTask;
import util.AppUtils;
import app.di.FactoryLambda;
import app.di.HiltActivityBase;
import app.notify.ReminderAlarmScheduler;
import app.util.collection.Reflection;

import com.airbnb.lottie.LottieAnimationView;
import com.blood.sugar.diabetes.tracker.R;
import com.google.android.gms.internal.play_billing.i0_2;
import com.torvozo.bloodsugarpro.App;
import com.torvozo.bloodsugarpro.splash.viewmodel.LaunchViewModel;
import com.torvozo.bloodsugarpro.splash.viewmodel.TransferDataViewModel;

import ads.InterstitialAdManager;

import entry.AdviceIntentFactory;

import consent.ConsentManager;

import consentlisteners.ConsentUpdateFailureListener;

import analytics.AppFlags;

import androidx.viewbinding.ViewBinding;

import extensions.BooleanPreferenceWriter;

import requestconfig.FilteringFlowCollectorContinuation;

import heartrate.ui.ViewModelProviderLambda;

import java.util.List;

import adconfig.ViewExtensions;

import app.binding.WaveLoadingBinding;

import listeners.LayoutChangeListener;

import launch.CoroutineLauncher;

import consentparams.AdRequestBuilder;

import me.itangqi.waveloadingview.WaveLoadingView;

import consenttask.ConsentLoadTask;

import org.json.JSONException;

import requestbuilder.RequestConfigBuilder;

import appconfig.AppConfig;

import consentinfo.ConsentInformation;
import consentinfo.TaskDispatcher;

import launch.ConsentCallback;
import launch.RemoteConfigSetupCoroutine;

import remoteconfig.RemoteConfig;

import configvalues.PersonalizationConfig;
import configvalues.PersonalizationPatterns;
import configvalues.PersonalizationSource;

import bindingutil.ViewBindings;

public final class LaunchActivity extends HiltActivityBase {
    public static final int DEFAULT_FLAG;
    /**
     * Takes a store producer, a factory producer and an extras producer. The LaunchViewModel
     * itself is created on the first getValue call, in applyRemoteConfig.
     */
    public final ViewModelLazy launchViewModel;
    public final BackgroundTask adsHelper;
    public boolean ready;
    public float waveProgress;
    public Handler handler;
    /**
     * Not assigned in this class. applyRemoteConfig throws through AppUtils.throwUninitialized if
     * it is still null when that method runs.
     */
    public SharedPrefs sharePref;
    /** Set once the next screen has been chosen, so a later tick of adsHelper does not choose again. */
    public boolean navigated;
    /** Set when the splash interstitial has been closed. */
    public boolean adFinished;

    public LaunchActivity() {
        super(24);
        ViewModelProviderLambda factoryProducer = new ViewModelProviderLambda(this, 10);
        this.launchViewModel = new ViewModelLazy(Reflection.kotlinClass(LaunchViewModel.class), new ViewModelProviderLambda(this, 11), factoryProducer, new FactoryLambda(this, 20));
        Reflection.kotlinClass(TransferDataViewModel.class);
        this.adsHelper = new BackgroundTask(18, this);
    }

    @Override
    public final ViewBinding createBinding() {
        // The root must be a ConstraintLayout, or the cast in the return throws
        // ClassCastException.
        View view = this.getLayoutInflater().inflate(R.layout.activity_launch_new, null, false);

        // missingId is advanced just before each lookup, so when a lookup returns null it already
        // names that view. For example, if guideline3 and guideline4 exist but guideline5 does
        // not, the exception carries the resource name of guideline5. The guidelines and the two
        // text views are only checked for presence; the binding keeps just the root, the Lottie
        // view and the wave view.
        int missingId = R.id.guideline3;
        if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline3) != null) {
            missingId = R.id.guideline4;
            if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline4) != null) {
                missingId = R.id.guideline5;
                if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline5) != null) {
                    missingId = R.id.lottie_icon_view;
                    LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottie_icon_view);
                    if (animationView != null) {
                        missingId = R.id.tv_name_app;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_name_app) != null) {
                            missingId = R.id.tvShowAds;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvShowAds) != null) {
                                missingId = R.id.waveLoadingView;
                                WaveLoadingView waveView = (WaveLoadingView) ViewBindings.findChildViewById(view, R.id.waveLoadingView);
                                if (waveView != null) {
                                    return new WaveLoadingBinding((ConstraintLayout) view, animationView, waveView);
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The steps run in this order: reminders, status bar, interstitial manager, remote-config
     * coroutine, animations, then the consent request. Because the manager is stored before the
     * coroutine starts, getAdManager and getAdLoader return it from then on.
     */
    @Override
    public final void onInitialize(Bundle savedInstanceState) {
        (new ReminderAlarmScheduler(this)).scheduleDefaultReminders();

        this.applyStatusBarColor(R.color.status_bar_launch, false);
        App app = App.instance;

        InterstitialAdManager interstitialAds = AdviceIntentFactory.getInstance().getInterstitialAds();

        // A null manager is reported through AppUtils.throwUninitialized and onInitialize goes no
        // further, so neither the coroutine nor the consent request starts.
        if (interstitialAds == null) {
            AppUtils.throwUninitialized("interstitialAdsMonetization");
            throw null;
        }
        this.interAdsManager = interstitialAds;

        // Runs on the IO dispatcher and is handed this activity; onInitialize returns without
        // waiting for it.
        CoroutineLauncher.launch(i0_2.a(Dispatchers.IO), null, new RemoteConfigSetupCoroutine(this, null), 3);
        ((WaveLoadingBinding) this.getBinding()).animationView.setAnimation(R.raw.splash);
        // Above API 24 the wave view only gets a 3500 ms animation duration, and onPause and
        // onDestroy call c and a on it under the same check. At API 24 and below those lifecycle
        // calls are skipped. Instead, c then a are called here once: right away when the view
        // already has a finished layout, otherwise from a LayoutChangeListener.
        if (Build.VERSION.SDK_INT > 24) {
            ((WaveLoadingBinding) this.getBinding()).waveView.setAnimDuration(3500L);
        } else {
            View waveView = ((WaveLoadingBinding) this.getBinding()).waveView;
            AppUtils.checkNotNullMessage(waveView, "binding.waveLoadingView");
            if (waveView.isLaidOut() && !waveView.isLayoutRequested()) {
                ((WaveLoadingBinding) this.getBinding()).waveView.c();
                ((WaveLoadingBinding) this.getBinding()).waveView.a();
            } else {
                waveView.addOnLayoutChangeListener(new LayoutChangeListener(2, this));
            }
        }

        ConsentManager consentManager = ConsentManager.lock.getSharedInstance(this);
        ConsentCallback consentCallback = new ConsentCallback(this, consentManager);
        // Consent request configured with a registered test device
        RequestConfigBuilder configBuilder = new RequestConfigBuilder(this);
        ((List) configBuilder.testDeviceIds).add("6B071BE6BE95E8F3C062D70DDBE3F6AF");
        configBuilder.debugGeography = 1;
        FilteringFlowCollectorContinuation requestConfiguration = configBuilder.build();
        AdRequestBuilder baseParameters = new AdRequestBuilder();
        baseParameters.requestConfig = requestConfiguration;
        // A second builder copies adUnit and extras from the fresh base builder and takes the same
        // configuration. This copy is the one stored on consentInformation and passed to the load
        // task.
        AdRequestBuilder requestParameters = new AdRequestBuilder();

        requestParameters.adUnit = baseParameters.adUnit;
        requestParameters.extras = baseParameters.extras;
        requestParameters.requestConfig = requestConfiguration;
        ConsentInformation consentInformation = consentManager.consentInformation;
        // Both the success callback and the failure listener wrap consentCallback, which holds
        // this activity and the consent manager.
        ConsentCallback consentRequestParametersUpdated = new ConsentCallback(this, consentCallback);
        ConsentUpdateFailureListener consentRequestUpdateError = new ConsentUpdateFailureListener(12, consentCallback);
        // loadingRequested is set while holding the information's lock, so code that reads it
        // under the same lock sees true.
        synchronized (consentInformation.lock) {
            consentInformation.loadingRequested = true;
        }

        consentInformation.requestBuilder = requestParameters;
        TaskDispatcher loader = consentInformation.loader;
        // The task is queued on the loader's executor, and onInitialize returns without waiting
        // for it.
        ConsentLoadTask loadTask = new ConsentLoadTask(loader, this, requestParameters, consentRequestParametersUpdated, consentRequestUpdateError, 3, 0);
        loader.executor.execute(loadTask);
    }

    /**
     * Calls a on the wave view only above API 24, matching the branch in onInitialize that sets an
     * animation duration instead of calling c and a directly.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (Build.VERSION.SDK_INT > 24) {
            ((WaveLoadingBinding) this.getBinding()).waveView.a();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (Build.VERSION.SDK_INT > 24) {
            ((WaveLoadingBinding) this.getBinding()).waveView.c();
        }
    }

    /**
     * A null token makes removeCallbacksAndMessages drop every pending runnable and message on the
     * handler, so nothing it queued runs after the activity stops. The handler may still be null
     * if it was never set.
     */
    @Override
    public final void onStop() {
        Handler currentHandler = this.handler;
        if (currentHandler != null) {
            currentHandler.removeCallbacksAndMessages(null);
        }

        super.onStop();
    }

    /** The interstitial manager of this screen (set in onInitialize). */
    public final InterstitialAdManager getAdManager() {
        return this.interAdsManager;
    }

    /** The same manager, used to load the splash interstitial once consent is settled. */
    public final InterstitialAdManager getAdLoader() {
        return this.interAdsManager;
    }

    /**
     * Reads most keys with config.getBoolean or config.getLong. The exceptions are pack and
     * number_ignore_gap_request_ad, which are looked up by hand in the primary source and then the
     * fallback. sharePref is read three times, and each null read throws through
     * AppUtils.throwUninitialized; the first check runs before anything is written.
     */
    public static final void applyRemoteConfig(LaunchActivity activity, RemoteConfig config) {
        SharedPrefs prefs = activity.sharePref;
        Double fallbackValue = null;
        if (prefs == null) {
            AppUtils.throwUninitialized("sharePref");
            throw null;
        }

        boolean hiddenNativeAds = config.getBoolean("hidden_native_ads");
        BooleanPreferenceWriter.write((SharedPrefStore) prefs, "hidden_native_ads", hiddenNativeAds);
        boolean previousTrackerBanner = AppFlags.showInterstitial;
        // Each remote key goes to the AppFlags field on its line even where the names differ; for
        // example, tracker_banner sets showInterstitial.
        AppFlags.showInterstitial = config.getBoolean("tracker_banner");
        AppFlags.showBanner = config.getBoolean("main_banner");
        AppFlags.showNative = config.getBoolean("advice_reward");
        AppFlags.debugMode = config.getBoolean("advice_inter_rewarded");
        SharedPrefs currentPrefs = activity.sharePref;
        if (currentPrefs == null) {
            AppUtils.throwUninitialized("sharePref");
            throw null;
        }

        // Written only when the stored flag differs from the new advice_inter_rewarded value.
        // Stored false with remote true writes true; stored true with remote true writes nothing.
        boolean storedInterReward = ((SharedPrefStore) currentPrefs).isInterRewardAdvice();
        boolean interRewarded = AppFlags.debugMode;
        if (storedInterReward != interRewarded) {
            SharedPrefs targetPrefs = activity.sharePref;
            if (targetPrefs == null) {
                AppUtils.throwUninitialized("sharePref");
                throw null;
            }

            BooleanPreferenceWriter.write((SharedPrefStore) targetPrefs, "is_inter_reward_advice", interRewarded);
        }

        AppConfig.notiStatus = config.getLong("noti_status");
        ViewExtensions.interAdsGap = config.getLong("inter_ads_gap");
        ViewExtensions.interAndOpenAppGap = config.getLong("inter_and_open_app_gap");
        ViewExtensions.isUser = config.getBoolean("user");
        // pack comes from the primary source when it has one, and only then is clearEntry called
        // on the primary config for that key. Otherwise the fallback is used. If that is missing
        // too, the miss is logged and pack becomes the empty string.
        PersonalizationPatterns handler = config.handler;
        PersonalizationSource primary = handler.primary;
        String pack = PersonalizationPatterns.getString(primary, "pack");
        PersonalizationSource fallback = handler.fallback;
        if (pack != null) {
            handler.clearEntry(primary.getConfig(), "pack");
        } else {
            pack = PersonalizationPatterns.getString(fallback, "pack");
            if (pack == null) {
                PersonalizationPatterns.logMissing("pack", "String");
                pack = "";
            }
        }

        ViewExtensions.packName = pack;
        // The first getValue creates the LaunchViewModel. Its own sharePref is then written
        // through four separate edit().apply() calls.
        LaunchViewModel viewModel = (LaunchViewModel) activity.launchViewModel.getValue();
        boolean monetization = config.getBoolean("is_monetization");
        SharedPrefStore store = (SharedPrefStore) viewModel.sharePref;
        store.edit().putBoolean("monetization_key", monetization).apply();
        // The long is narrowed to int by keeping its low 32 bits, so 5 stays 5 but 4294967301
        // becomes 5.
        int nativeAdNeedLoad = (int) config.getLong("number_native_ad_need_load");
        store.edit().putInt("number_native_need_load_key", nativeAdNeedLoad).apply();
        long maxTimeGap = config.getLong("max_time_gap");
        store.edit().putLong("max_time_gap_key", maxTimeGap).apply();
        long minTimeGap = config.getLong("min_time_gap");
        store.edit().putLong("min_time_gap_key", minTimeGap).apply();

        // Looked up like pack, but as a double. A missing config or a JSONException gives null. A
        // primary value is taken and its entry cleared; otherwise the fallback is tried. If both
        // are null, the miss is logged and 0.0 is used.
        PersonalizationSource primarySource = handler.primary;
        PersonalizationConfig primaryConfig = primarySource.getConfig();
        Double primaryValue;
        if (primaryConfig != null) {
            try {
                primaryValue = primaryConfig.json.getDouble("number_ignore_gap_request_ad");
            } catch (JSONException e) {
                primaryValue = null;
            }
        } else {
            primaryValue = null;
        }

        double ignoreGapNumber;
        if (primaryValue != null) {
            handler.clearEntry(primarySource.getConfig(), "number_ignore_gap_request_ad");
            ignoreGapNumber = primaryValue;
        } else {
            PersonalizationConfig fallbackConfig = fallback.getConfig();
            if (fallbackConfig != null) {
                try {
                    fallbackValue = fallbackConfig.json.getDouble("number_ignore_gap_request_ad");
                } catch (JSONException e) {
                    // value stays unset and falls back to the default below
                }
            }

            if (fallbackValue != null) {
                ignoreGapNumber = fallbackValue;
            } else {
                PersonalizationPatterns.logMissing("number_ignore_gap_request_ad", "Double");
                ignoreGapNumber = 0.0;
            }
        }

        // The cast drops the fraction toward zero, so 2.9 becomes 2 and -1.5 becomes -1.
        int ignoreGapReload = (int) ignoreGapNumber;

        store.prefs.edit().putInt("ignore_gap_time_reload_number", ignoreGapReload).apply();
        // postValue may be called from any thread and comes after every write above. Since apply()
        // updates the in-memory preferences at once, an observer reacting to true reads the new
        // values.
        AppFlags.preferenceHelper.postValue(Boolean.TRUE);
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
