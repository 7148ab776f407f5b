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
     * Reused by every share event and cleared before each log, so share events are sent with no
     * parameters.
     */
    public static final Bundle sharedBundle;
    
    static {
        sharedBundle = new Bundle();
    }
    
    /**
     * Uses a fresh bundle on each call because it carries the screen name, unlike the share
     * events.
     */
    public static void logScreenView(final Context context, final String value) {
        AppUtils.checkParameterNotNull(context, "context");
        final Bundle bundle = new Bundle();
        bundle.putString("screen_name", value);
        FirebaseAnalytics.getInstance(context).a(bundle, "screen_view");
    }
    
    public static void logShareBloodPressure() {
        final Bundle sharedBundle = AnalyticsEvents.sharedBundle;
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
