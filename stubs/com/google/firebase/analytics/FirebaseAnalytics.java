// Stand-in for Firebase Analytics: there is no Firebase project here, so logged events are kept
// locally (in memory, and written to the log); nothing is sent. a(params, name) is the shrunk
// logEvent the app calls.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void a(Bundle params, String name) {
        logEvent(name, params);
    }

    public void logEvent(String name, Bundle params) {
        String event = params == null ? name : name + " " + params;
        events.add(event);
        Log.d("FirebaseAnalytics", "Logging event: " + event);
    }

    /** The events logged so far (name and parameters). */
    public List<String> getLoggedEvents() {
        return new ArrayList<>(events);
    }
}
