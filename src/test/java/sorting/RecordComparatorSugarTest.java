package sorting;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import model.BloodSugar;
import model.BloodSugarAppModelHolder;

/**
 * The blood sugar history's sort rule (J07, SugarHistoryViewModel / SortSugarHistoryLambda /
 * SortAndFilterReadingsJob): kinds 23/25 order history rows by time ascending/descending, 24/26 by
 * value ascending/descending; 27/29 order plain readings by time ascending/descending, 28 by value.
 */
public class RecordComparatorSugarTest {

    private static final BloodSugar A = new BloodSugar(1, 110f, 3000L, 0);
    private static final BloodSugar B = new BloodSugar(2, 70f, 1000L, 1);
    private static final BloodSugar C = new BloodSugar(3, 180f, 2000L, 2);

    private static List<Long> rowIdsSortedBy(int kind) {
        List<BloodSugarAppModelHolder> rows = new ArrayList<>();
        for (BloodSugar s : Arrays.asList(A, B, C)) {
            rows.add(new BloodSugarAppModelHolder(s, 0, "", "", false));
        }
        Collections.sort(rows, new RecordComparator(kind));
        List<Long> ids = new ArrayList<>();
        for (BloodSugarAppModelHolder r : rows) {
            ids.add(r.bloodSugar.id);
        }
        return ids;
    }

    private static List<Long> readingIdsSortedBy(int kind) {
        List<BloodSugar> readings = new ArrayList<>(Arrays.asList(A, B, C));
        Collections.sort(readings, new RecordComparator(kind));
        List<Long> ids = new ArrayList<>();
        for (BloodSugar s : readings) {
            ids.add(s.id);
        }
        return ids;
    }

    @Test
    public void historyRowsByTime() {
        assertEquals(Arrays.asList(2L, 3L, 1L), rowIdsSortedBy(23));
        assertEquals(Arrays.asList(1L, 3L, 2L), rowIdsSortedBy(25));
    }

    @Test
    public void historyRowsByValue() {
        assertEquals(Arrays.asList(2L, 1L, 3L), rowIdsSortedBy(24));
        assertEquals(Arrays.asList(3L, 1L, 2L), rowIdsSortedBy(26));
    }

    @Test
    public void readingsByTimeAndValue() {
        assertEquals(Arrays.asList(2L, 3L, 1L), readingIdsSortedBy(27));
        assertEquals(Arrays.asList(2L, 1L, 3L), readingIdsSortedBy(28));
        assertEquals(Arrays.asList(1L, 3L, 2L), readingIdsSortedBy(29));
    }
}
