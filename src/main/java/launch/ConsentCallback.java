/*
 * Serves two separate callbacks with one pair of fields whose runtime types depend on the use. For
 * b(), the target must be another ConsentCallback and the activity any Activity. For
 * onConsentReady, the activity must be a LaunchActivity and the target a ConsentManager; otherwise
 * the casts throw ClassCastException. b() either answers at once or goes through a form loader.
 * onConsentReady stores the consent state, passes it to the MBridge SDK and starts ad loading.
 */
package launch;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.torvozo.bloodsugarpro.splash.LaunchActivity;

import common.AppUtils;
import app.prefs.SharedPrefs;
import app.prefs.SharedPrefStore;

import ads.OnConsentGatheringCompleteListener;
import consent.ConsentManager;

import app.ui.AppFactory;

import k.x_2;

import com.torvozo.bloodsugarpro.App;

import q7.s_2;

import y9.f0_2;
import y9.k_2;
import y9.n_2;
import y9.o_2;
import y9.p_2;
import y9.v0_2;
import y9.y0_2;
import y9.z0_2;

public final class ConsentCallback implements mb.c_2, OnConsentGatheringCompleteListener
{
    public final Activity activity;
    public final Object callbackTarget;
    
    public ConsentCallback(final Activity activity, final Object callbackTarget) {
        this.activity = activity;
        this.callbackTarget = callbackTarget;
    }
    
    @Override
    public final void b() {
        final ConsentCallback consentCallback = (ConsentCallback)this.callbackTarget;
        final Activity activity = this.activity;
        AppUtils.checkParameterNotNull(activity, "$activity");
        AppUtils.checkParameterNotNull(consentCallback, "$onConsentGatheringCompleteListener");
        // The immediate call and both form listeners are all given this wrapper, built with code 0
        // around the target.
        final consent.ConsentCallback dismissedListener = new consent.ConsentCallback(0, consentCallback);
        if (((z0_2)((v0_2)y9.c_2.c(activity).l).h()).a()) {
            dismissedListener.onConsentResult(null);
        }
        else {
            // No consent yet: load the consent form and show it
            final o_2 formLoader = (o_2)((v0_2)y9.c_2.c(activity).f).h();
            f0_2.a();
            final n_2 successListener = new n_2(activity, dismissedListener);
            final s_2 failureListener = new s_2(7, dismissedListener);
            formLoader.getClass();
            f0_2.a();
            final p_2 form = (p_2)formLoader.c.get();
            // With no form from formLoader.c, the failure listener gets the error built from code
            // 3 and the fixed message, and the factory step is skipped.
            if (form == null) {
                failureListener.d(new y0_2(3, "No available form can be built.").a());
            }
            else {
                final y9.d_2 formFactory = (y9.d_2)formLoader.a.h();
                formFactory.getClass();
                ((k_2)((v0_2)new x_2(formFactory.a, form).d).h()).b(successListener, failureListener);
            }
        }
    }
    
    @Override
    public final void onConsentReady() {
        final LaunchActivity launchActivity = (LaunchActivity)this.activity;
        final ConsentManager consentManager = (ConsentManager)this.callbackTarget;
        final int default_FLAG = LaunchActivity.DEFAULT_FLAG;
        AppUtils.checkParameterNotNull(launchActivity, "this$0");
        AppUtils.checkParameterNotNull(consentManager, "$googleMobileAdsConsentManager");
        final SharedPrefs s = launchActivity.sharePref;
        // sharePref must be assigned before this callback runs; if it is null, throwUninitialized
        // reports the field name.
        if (s == null) {
            AppUtils.throwUninitialized("sharePref");
            throw null;
        }
        final z0_2 consentInformation = consentManager.consentInformation;
        final boolean a2 = consentInformation.a();
        final SharedPreferences preferences = ((SharedPrefStore)s).preferences;
        AppUtils.checkParameterNotNull(preferences, "<this>");
        // Written before any ad load starts; apply updates the in-memory preferences at once, so
        // later reads of can_request_ads see this run's value.
        preferences.edit().putBoolean("can_request_ads", a2).apply();
        // The MBridge SDK gets 1 when a() is true and 0 otherwise.
        int consentStatus = 0;
        if (consentInformation.a()) {
            consentStatus = 1;
        }
        MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(launchActivity, consentStatus);
        launchActivity.getAdLoader().loadAd(launchActivity, true);
        App.app.getNativeManager().preloadAds();
        AppFactory.getLanguageManager().preloadAds();
        // A new main-looper handler is kept on the activity. adsHelper is posted with zero delay,
        // so it runs on a later main-thread pass, after this method returns.
        launchActivity.handler = new Handler(Looper.getMainLooper());
        launchActivity.handler.postDelayed(launchActivity.adsHelper, 0L);
    }
}
