package app.preference;

import app.bloodsugar.chart.SortComparator;
import app.prefs.SharedPrefs;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Helpers of the stress screens under the name the shrunk sources use: putBoolean = store a
 * preference flag, sort = sort by the merged comparator of that kind.
 */
public final class BooleanPreferenceWriter {
    private BooleanPreferenceWriter() {
    }

    public static void putBoolean(SharedPrefs prefs, String key, boolean value) {
        extensions.BooleanPreferenceWriter.putBoolean(prefs, key, value);
    }

    public static void sort(int kind, List list) {
        CollectionsKt.sortWith(list, new SortComparator(kind));
    }
}
