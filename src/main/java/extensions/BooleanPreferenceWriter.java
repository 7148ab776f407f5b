/*
 * Writes one boolean preference: the key and value go to an editor of the given prefs, and that
 * edit is applied.
 */
package extensions;

import app.prefs.SharedPrefs;

/**
 * Writes one boolean preference and applies it.
 */
public final class BooleanPreferenceWriter {
    private BooleanPreferenceWriter() {
    }

    public static void putBoolean(SharedPrefs prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * The same write as putBoolean under a second name.
     */
    public static void write(SharedPrefs prefs, String key, boolean value) {
        putBoolean(prefs, key, value);
    }
}
