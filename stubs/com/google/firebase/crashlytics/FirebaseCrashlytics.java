// Stand-in for Firebase Crashlytics: there is no Firebase project here, so the collection flag and
// the breadcrumb log lines are kept locally (in memory, and written to the log); nothing is sent.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private static final int MAX_LOG_LINES = 64;

    private final List<String> logLines = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean collectionEnabled;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public boolean isCrashlyticsCollectionEnabled() {
        return collectionEnabled;
    }

    public void log(String message) {
        synchronized (logLines) {
            if (logLines.size() == MAX_LOG_LINES) {
                logLines.remove(0);
            }
            logLines.add(message);
        }
        Log.d("FirebaseCrashlytics", message);
    }

    /** The latest breadcrumb lines, oldest first. */
    public List<String> getLogLines() {
        synchronized (logLines) {
            return new ArrayList<>(logLines);
        }
    }
}
