package app.common;

import app.prefs.SharedPrefStore;

/**
 * Small string and preference helpers.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** The parts joined with nothing between them. */
    public static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static void putInt(SharedPrefStore store, String key, int value) {
        store.prefs.edit().putInt(key, value).apply();
    }
}
