// Stand-in for Firebase In-App Messaging's SharedPreferencesUtils (a = set a boolean preference).
package app.heartrate.tutorial;

import android.content.SharedPreferences;

public final class t0_2 {
    private final SharedPreferences preferences;

    public t0_2(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void a(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
