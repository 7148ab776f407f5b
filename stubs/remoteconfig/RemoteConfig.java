// Stand-in for Firebase Remote Config's FirebaseRemoteConfig getters as LaunchActivity names it.
// There is no Firebase backend here: fetches fail, nothing is ever activated, so every value comes
// from the defaults the app set (its R.xml.filebase_default_config).
package remoteconfig;

import java.util.regex.Pattern;

import configvalues.PersonalizationPatterns;
import configvalues.PersonalizationSource;

public class RemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    /** Activated values. */
    public final PersonalizationSource activated = new PersonalizationSource();
    /** Default values. */
    public final PersonalizationSource defaults = new PersonalizationSource();
    public final PersonalizationPatterns handler = new PersonalizationPatterns(activated, defaults);

    public boolean getBoolean(String key) {
        String value = valueOf(key);
        if (value == null) {
            PersonalizationPatterns.logMissing(key, "Boolean");
            return false;
        }
        if (TRUE.matcher(value).matches()) {
            return true;
        }
        if (!FALSE.matcher(value).matches()) {
            PersonalizationPatterns.logMissing(key, "Boolean");
        }
        return false;
    }

    public long getLong(String key) {
        String value = valueOf(key);
        if (value != null) {
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                // falls through to the missing-value answer
            }
        }
        PersonalizationPatterns.logMissing(key, "Long");
        return 0L;
    }

    public String getString(String key) {
        String value = valueOf(key);
        if (value == null) {
            PersonalizationPatterns.logMissing(key, "String");
            return "";
        }
        return value;
    }

    private String valueOf(String key) {
        String value = PersonalizationPatterns.getString(activated, key);
        if (value != null) {
            handler.clearEntry(activated.getConfig(), key);
            return value;
        }
        return PersonalizationPatterns.getString(defaults, key);
    }
}
