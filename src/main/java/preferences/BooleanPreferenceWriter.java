package preferences;

import app.bloodsugar.chart.SortComparator;
import app.prefs.SharedPrefs;

import java.util.List;

import kotlin.collections.CollectionsKt;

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
        CollectionsKt.sortWith(list, new SortComparator(kind == 0 ? 25 : 24));
    }
}
