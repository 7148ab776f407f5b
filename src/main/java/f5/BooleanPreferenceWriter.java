package f5;

import app.bloodsugar.chart.SortComparator;
import app.prefs.SharedPrefs;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Helpers of the heart-rate lists and charts under the name the shrunk sources use: sortRecords =
 * sort by the merged comparator of that kind (app.bloodsugar.chart.SortComparator), writeBoolean =
 * store a preference flag.
 */
public final class BooleanPreferenceWriter {
    private BooleanPreferenceWriter() {
    }

    public static void sortRecords(int kind, List list) {
        CollectionsKt.sortWith(list, new SortComparator(kind));
    }

    public static void writeBoolean(SharedPrefs prefs, String key, boolean value) {
        extensions.BooleanPreferenceWriter.write(prefs, key, value);
    }
}
