package preferences;

import app.prefs.SharedPrefs;

import java.util.List;


/**
 * Helpers of the heart-rate list under the name the shrunk sources use: write = store a preference
 * flag; sortByOrder = the descending orders of the heart-rate list (0 by zone, 1 by value; the
 * ascending ones and the time orders use SortComparator directly).
 */
public final class BooleanPreferenceWriter {
    private BooleanPreferenceWriter() {
    }

    public static void write(SharedPrefs prefs, String key, boolean value) {
        extensions.BooleanPreferenceWriter.write(prefs, key, value);
    }

    public static void sortByOrder(int kind, List list) {
        // The heart-rate list's descending orders: by type (f5 kind 25) or by bpm (kind 24).
        f5.BooleanPreferenceWriter.sortRecords(kind == 0 ? 25 : 24, list);
    }
}
