package app.preference;

import app.prefs.SharedPrefs;

import java.util.List;


/**
 * Helpers of the stress screens under the name the shrunk sources use: putBoolean = store a
 * preference flag, sort = the stress report's order (kind 6: records by time, oldest first).
 */
public final class BooleanPreferenceWriter {
    private BooleanPreferenceWriter() {
    }

    public static void putBoolean(SharedPrefs prefs, String key, boolean value) {
        extensions.BooleanPreferenceWriter.putBoolean(prefs, key, value);
    }

    public static void sort(int kind, List list) {
        f5.BooleanPreferenceWriter.sortRecords(kind, list);
    }
}
