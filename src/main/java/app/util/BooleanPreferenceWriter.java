package app.util;

import app.di.HiltActivityBase;

/**
 * Hilt hook of the activities: injects an activity's fields as soon as its context is available,
 * before onCreate. The index is the id of the activity's injection hook and selects nothing else.
 */
public final class BooleanPreferenceWriter {
    private BooleanPreferenceWriter() {
    }

    public static void z(HiltActivityBase activity, int index) {
        activity.addOnContextAvailableListener(context -> activity.injectActivity());
    }
}
