package f5;

import app.prefs.SharedPrefs;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;

/**
 * Helpers of the heart-rate lists and charts under the name the shrunk sources use: sortRecords =
 * sort by the order of that kind, writeBoolean = store a preference flag. Kinds: 2 chart records by
 * time; 6 the stress report's records (BloodPressureRecord, not wrappers) by time, oldest first;
 * wrapper lists in groups of six (time, value, type ascending, then the same descending): 8-13 the
 * history list, 14-19 the stress list (value = stress), 20-25 the heart-rate list (value = bpm).
 */
public final class BooleanPreferenceWriter {
    private BooleanPreferenceWriter() {
    }

    public static void sortRecords(int kind, List list) {
        CollectionsKt.sortWith(list, comparator(kind));
    }

    public static void writeBoolean(SharedPrefs prefs, String key, boolean value) {
        extensions.BooleanPreferenceWriter.write(prefs, key, value);
    }

    static Comparator comparator(int kind) {
        if (kind == 6) {
            return (a, b) -> Long.compare(((BloodPressureRecord) a).date, ((BloodPressureRecord) b).date);
        }
        if (kind < 8) {
            return (a, b) -> Long.compare(((HeartRateRecordWrapper) a).record.date, ((HeartRateRecordWrapper) b).record.date);
        }
        int order = (kind - 8) % 6;
        boolean stress = kind >= 14 && kind < 20;
        Comparator<HeartRateRecordWrapper> ascending;
        switch (order % 3) {
            case 0:
                ascending = (a, b) -> Long.compare(a.record.date, b.record.date);
                break;
            case 1:
                ascending = stress ? (a, b) -> Integer.compare(a.record.stress, b.record.stress)
                        : (a, b) -> Integer.compare(a.record.pulse, b.record.pulse);
                break;
            default:
                ascending = (a, b) -> Integer.compare(a.record.tag, b.record.tag);
                break;
        }
        return order < 3 ? ascending : ascending.reversed();
    }
}
