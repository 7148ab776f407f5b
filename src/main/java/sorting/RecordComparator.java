package sorting;

import java.util.Comparator;

import model.BloodSugar;
import model.BloodSugarAppModelHolder;
import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;

/**
 * Orders readings by the field and direction selected through {@code kind} (blood pressure kinds
 * 10 to 18 are described at their cases). Blood sugar: 23 to 26
 * compare history rows (time ascending, value ascending, time descending, value descending), 27 to
 * 29 compare readings (time ascending, value ascending, time descending).
 */
public final class RecordComparator implements Comparator {
    public final int kind;

    public RecordComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.kind) {
            case 23:
                return Long.compare(((BloodSugarAppModelHolder) o1).bloodSugar.time, ((BloodSugarAppModelHolder) o2).bloodSugar.time);
            case 24:
                return Float.compare(((BloodSugarAppModelHolder) o1).bloodSugar.value, ((BloodSugarAppModelHolder) o2).bloodSugar.value);
            case 25:
                return Long.compare(((BloodSugarAppModelHolder) o2).bloodSugar.time, ((BloodSugarAppModelHolder) o1).bloodSugar.time);
            case 26:
                return Float.compare(((BloodSugarAppModelHolder) o2).bloodSugar.value, ((BloodSugarAppModelHolder) o1).bloodSugar.value);
            case 27:
                return Long.compare(((BloodSugar) o1).time, ((BloodSugar) o2).time);
            case 28:
                return Float.compare(((BloodSugar) o1).value, ((BloodSugar) o2).value);
            case 29:
                return Long.compare(((BloodSugar) o2).time, ((BloodSugar) o1).time);
            // 10 to 17: blood pressure history rows by time, systolic, diastolic and pulse,
            // ascending (10 to 13) then descending (14 to 17); 18: blood pressure records by time.
            case 10:
                return Long.compare(((HeartRateRecordWrapper) o1).record.date, ((HeartRateRecordWrapper) o2).record.date);
            case 11:
                return Integer.compare(((HeartRateRecordWrapper) o1).record.systolic, ((HeartRateRecordWrapper) o2).record.systolic);
            case 12:
                return Integer.compare(((HeartRateRecordWrapper) o1).record.diastolic, ((HeartRateRecordWrapper) o2).record.diastolic);
            case 13:
                return Integer.compare(((HeartRateRecordWrapper) o1).record.pulse, ((HeartRateRecordWrapper) o2).record.pulse);
            case 14:
                return Long.compare(((HeartRateRecordWrapper) o2).record.date, ((HeartRateRecordWrapper) o1).record.date);
            case 15:
                return Integer.compare(((HeartRateRecordWrapper) o2).record.systolic, ((HeartRateRecordWrapper) o1).record.systolic);
            case 16:
                return Integer.compare(((HeartRateRecordWrapper) o2).record.diastolic, ((HeartRateRecordWrapper) o1).record.diastolic);
            case 17:
                return Integer.compare(((HeartRateRecordWrapper) o2).record.pulse, ((HeartRateRecordWrapper) o1).record.pulse);
            case 18:
                return Long.compare(((BloodPressureRecord) o1).date, ((BloodPressureRecord) o2).date);
            default:
                throw new IllegalArgumentException("Unknown comparator kind " + this.kind);
        }
    }
}
