/*
 * Reads the stored filter and sort choices from shared preferences; each getter returns 0, or
 * false for the sort order, when its key was never saved.
 */
package app.health.data;

import android.content.Context;

import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;

public final class FilterPreferences {
    public final Context context;
    public final SharedPrefs preferences;

    public FilterPreferences(Context context, SharedPrefs preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    public final int getBloodTag() {
        // Here and in every getter below, the cast requires preferences to be a SharedPrefStore;
        // any other SharedPrefs type throws ClassCastException.
        return ((SharedPrefStore) this.preferences).prefs.getInt("blood_tag", 0);
    }

    public final int getBodyPosition() {
        return ((SharedPrefStore) this.preferences).prefs.getInt("body_position", 0);
    }

    public final int getHandFilter() {
        return ((SharedPrefStore) this.preferences).prefs.getInt("hand_filter", 0);
    }

    public final int getTimeFilter() {
        return ((SharedPrefStore) this.preferences).prefs.getInt("time_filter", 0);
    }

    public final boolean isSortAscending() {
        return ((SharedPrefStore) this.preferences).prefs.getBoolean("is_sort_ascending"
                , false);
    }
}
