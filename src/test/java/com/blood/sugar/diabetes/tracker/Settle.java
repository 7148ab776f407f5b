package com.blood.sugar.diabetes.tracker;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

/**
 * The app loads and saves on background dispatchers and posts the results to the main thread:
 * tests call settle() to let that work finish, running the main looper in between.
 */
public final class Settle {
    private Settle() {}

    public static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
