// Stand-in for Firebase Remote Config's ConfigGetParameterHandler: a value is read from the
// activated configs (primary) first, then from the defaults (fallback).
package configvalues;

import android.util.Log;

public final class PersonalizationPatterns {
    public final PersonalizationSource primary;
    public final PersonalizationSource fallback;

    public PersonalizationPatterns(PersonalizationSource primary, PersonalizationSource fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }

    /** The string value of key in source, or null. */
    public static String getString(PersonalizationSource source, String key) {
        PersonalizationConfig config = source.getConfig();
        if (config == null || !config.json.has(key)) {
            return null;
        }
        return config.json.optString(key, null);
    }

    /** Called after a value came from the activated configs (personalization hook; none here). */
    public void clearEntry(PersonalizationConfig config, String key) {
    }

    public static void logMissing(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }

    /** The value of key: activated, else default, else null. */
    String value(String key) {
        String value = getString(primary, key);
        if (value != null) {
            clearEntry(primary.getConfig(), key);
            return value;
        }
        return getString(fallback, key);
    }
}
