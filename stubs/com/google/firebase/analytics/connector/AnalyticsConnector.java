// Stand-in for Firebase's AnalyticsConnector: events logged through it go to the FirebaseAnalytics
// stand-in (kept locally).
package com.google.firebase.analytics.connector;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsConnector {
    private final Context context;

    public AnalyticsConnector(Context context) {
        this.context = context;
    }

    public void logEvent(String origin, String name, Bundle params) {
        FirebaseAnalytics.getInstance(context).logEvent(name, params);
    }
}
