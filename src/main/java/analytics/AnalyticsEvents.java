/*
 * Sends Firebase Analytics events through static helpers. Screen views build their own bundle and
 * use the caller's context. The three share events instead reuse one static bundle, clear it, and
 * use the context from AdviceIntentFactory.getContext(). In every case the bundle and the event
 * name go to the instance's a method. The static bundle is also exposed under five alias fields,
 * all holding the same object.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torvozo.bloodsugarpro.App;

import advice.AdviceIntentFactory;

import common.AppUtils;

public abstract class AnalyticsEvents
{
    /**
     * Created in the static block, which comes before the alias initializers in text order, so
     * each alias copies a non-null reference.
     */
    public static final Bundle sharedBundle;
    
    static {
        sharedBundle = new Bundle();
    }

    /** The shared bundle under the names the screens read it by. */
    public static final Bundle bundle = sharedBundle;
    public static final Bundle params = sharedBundle;
    public static final Bundle defaultParams = sharedBundle;
    public static final Bundle DEFAULT_PARAMS = sharedBundle;
    public static final Bundle eventParams = sharedBundle;

    /** logScreenView under the names some screens call it by. */
    public static void logEvent(final Context context, final String value) {
        logScreenView(context, value);
    }

    public static void sendEventFirebase(final Context context, final String value) {
        logScreenView(context, value);
    }

    /** The marker a suspend call returns when it suspends (read by one coroutine body). */
    public static Object getCoroutineSuspended() {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
    
    public static void logScreenView(final Context context, final String value) {
        AppUtils.checkParameterNotNull(context, "context");
        // A fresh bundle on every call, so a screen name never stays behind for a later event.
        final Bundle bundle = new Bundle();
        bundle.putString("screen_name", value);
        FirebaseAnalytics.getInstance(context).a(bundle, "screen_view");
    }
    
    public static void logShareBloodPressure() {
        final Bundle sharedBundle = AnalyticsEvents.sharedBundle;
        // Clearing first drops anything any caller put in through the alias fields, so every share
        // event goes out with an empty bundle.
        sharedBundle.clear();
        final App instance = App.instance;
        FirebaseAnalytics.getInstance(AdviceIntentFactory.getContext()).a(sharedBundle, "share_blood_pressure");
    }
    
    public static void logShareBmi() {
        final Bundle sharedBundle = AnalyticsEvents.sharedBundle;
        sharedBundle.clear();
        final App instance = App.instance;
        FirebaseAnalytics.getInstance(AdviceIntentFactory.getContext()).a(sharedBundle, "share_bmi");
    }
    
    public static void logShareHeartRate() {
        final Bundle sharedBundle = AnalyticsEvents.sharedBundle;
        sharedBundle.clear();
        final App instance = App.instance;
        FirebaseAnalytics.getInstance(AdviceIntentFactory.getContext()).a(sharedBundle, "share_heart_rate");
    }
}
