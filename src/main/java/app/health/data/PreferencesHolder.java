/*
 * Carries a SharedPrefs reference and adds no behaviour of its own.
 */
package app.health.data;

import app.prefs.SharedPrefs;

public final class PreferencesHolder {
    public final SharedPrefs preferences;

    public PreferencesHolder(SharedPrefs preferences) {
        this.preferences = preferences;
    }
}
