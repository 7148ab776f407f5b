package com.blood.sugar.diabetes.tracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.android.controller.ActivityController;

/**
 * The screens tests open, destroyed after each test (its @After calls closeScreens). Destroyed
 * screens leave the process-wide event bus: left open, a later test's inserts (each posts its
 * record event) make them reload their own old rows into the app's static record caches, which the
 * later test's screens read.
 */
public final class Screens {
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private Screens() {}

    public static <T extends Activity> ActivityController<T> opened(ActivityController<T> controller) {
        OPENED.add(controller);
        return controller;
    }

    /** Destroys the screens opened since the last call; a screen already destroyed is left alone. */
    public static void closeScreens() {
        for (ActivityController<?> controller : OPENED) {
            if (!controller.get().isDestroyed()) {
                controller.close();
            }
        }
        OPENED.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether view lies inside parent (the scrolling view that holds it, or the card that takes its taps). */
    public static boolean inside(View view, View parent) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == parent) {
                return true;
            }
        }
        return false;
    }
}
