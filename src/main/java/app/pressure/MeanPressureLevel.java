package app.pressure;

import app.model2.MeanArterialPressure;

import com.blood.sugar.diabetes.tracker.R;

import records.BloodPressureRecord;

/**
 * Maps a reading to one of three levels by a single derived number.
 */
public abstract class MeanPressureLevel {
    public static final MeanArterialPressure lowLevel =
            new MeanArterialPressure(R.string.label_str68_low, R.color.primary10, 0);
    public static final MeanArterialPressure normalLevel =
            new MeanArterialPressure(R.string.label_str68_normal, R.color.primary4, 0);
    public static final MeanArterialPressure highLevel =
            new MeanArterialPressure(R.string.label_str68_high, R.color.primary15, 0);

    public static MeanArterialPressure levelOf(BloodPressureRecord bloodPressure) {
        int diastolic = bloodPressure.diastolic;
        // lower reading plus a third of the difference between the two readings
        int result = ((bloodPressure.systolic - diastolic) / 3) + diastolic;
        MeanArterialPressure selectedPressure;
        // Below 80 is low, above 99 is high, and 80 to 99 inclusive is normal.
        if (result < 80) {
            selectedPressure = new MeanArterialPressure(R.string.label_str68_low, R.color.primary10, result);
        } else if (result > 99) {
            selectedPressure = new MeanArterialPressure(R.string.label_str68_high, R.color.primary15, result);
        } else {
            selectedPressure = new MeanArterialPressure(R.string.label_str68_normal, R.color.primary4, result);
        }
        // each returned level instance carries its own computed value
        return selectedPressure;
    }
}
