package sorting;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;

/**
 * The blood pressure history's sort rule: kinds 10-13 order the rows by time, systolic,
 * diastolic and pulse ascending, 14-17 the same keys descending; 18 orders records by date.
 */
public class RecordComparatorPressureTest {

    private static HeartRateRecordWrapper row(long id, long date, int systolic, int diastolic, int pulse) {
        return new HeartRateRecordWrapper(id, false,
                new BloodPressureRecord(id, "", pulse, 0, systolic, diastolic, date, 0, 0, 0, true));
    }

    private static final HeartRateRecordWrapper A = row(1, 3000L, 120, 85, 60);
    private static final HeartRateRecordWrapper B = row(2, 1000L, 140, 75, 90);
    private static final HeartRateRecordWrapper C = row(3, 2000L, 100, 95, 75);

    private static List<Long> idsSortedBy(int kind) {
        List<HeartRateRecordWrapper> rows = new ArrayList<>(Arrays.asList(A, B, C));
        Collections.sort(rows, new RecordComparator(kind));
        List<Long> ids = new ArrayList<>();
        for (HeartRateRecordWrapper r : rows) {
            ids.add(r.id);
        }
        return ids;
    }

    @Test
    public void ascendingKeys() {
        assertEquals(Arrays.asList(2L, 3L, 1L), idsSortedBy(10)); // time
        assertEquals(Arrays.asList(3L, 1L, 2L), idsSortedBy(11)); // systolic
        assertEquals(Arrays.asList(2L, 1L, 3L), idsSortedBy(12)); // diastolic
        assertEquals(Arrays.asList(1L, 3L, 2L), idsSortedBy(13)); // pulse
    }

    @Test
    public void descendingKeys() {
        assertEquals(Arrays.asList(1L, 3L, 2L), idsSortedBy(14));
        assertEquals(Arrays.asList(2L, 1L, 3L), idsSortedBy(15));
        assertEquals(Arrays.asList(3L, 1L, 2L), idsSortedBy(16));
        assertEquals(Arrays.asList(2L, 3L, 1L), idsSortedBy(17));
    }

    @Test
    public void recordsByDate() {
        List<BloodPressureRecord> records = new ArrayList<>(Arrays.asList(A.record, B.record, C.record));
        Collections.sort(records, new RecordComparator(18));
        assertEquals(1000L, records.get(0).date);
        assertEquals(3000L, records.get(2).date);
    }
}
