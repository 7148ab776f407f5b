package utils;

import app.prefs.SharedPrefs;

/**
 * Small shared helpers.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static void putInt(SharedPrefs prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static void saveIntPref(SharedPrefs prefs, String key, int value) {
        putInt(prefs, key, value);
    }
}
