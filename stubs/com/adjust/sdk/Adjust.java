// Stand-in for the Adjust attribution SDK: there is no Adjust server here, so it records the
// configuration and the tracked ad revenues locally (kept in memory, written to the log) and sends
// nothing.
package com.adjust.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Adjust {
    private static final String TAG = "Adjust";
    private static AdjustConfig config;
    private static final List<AdjustAdRevenue> adRevenues = Collections.synchronizedList(new ArrayList<>());

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        Log.i(TAG, "Adjust started (" + adjustConfig.environment + ")");
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        adRevenues.add(adRevenue);
        Log.i(TAG, "Ad revenue recorded: " + adRevenue);
    }

    /** The configuration given to onCreate, or null. */
    public static AdjustConfig getConfig() {
        return config;
    }

    /** The ad revenues tracked so far. */
    public static List<AdjustAdRevenue> getTrackedAdRevenues() {
        return new ArrayList<>(adRevenues);
    }
}
