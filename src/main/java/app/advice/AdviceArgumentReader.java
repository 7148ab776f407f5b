/*
 * Supplies one value for the detail-advice screen, chosen by the index fixed at construction. Some
 * indexes give a parcelable record read from the activity's launching intent, and others give a
 * pixel size read from a dimension resource. Each call of a() reads afresh from the activity.
 */
package app.advice;

import android.content.Intent;

import app.bloodsugar.detail.CollectionUtils;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.advice.DetailAdviceActivity;
import com.torvozo.bloodsugarpro.common.provider.stress.StressAdviceRange;

import records.BloodPressureRecord;

import model.BloodSugar;

import app.util.collection.j_2;

public final class AdviceArgumentReader extends j_2 implements qn.a_2 {
    public final int index;
    public final DetailAdviceActivity activity;

    public AdviceArgumentReader(DetailAdviceActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        // Index 0 reads the blood pressure extra, 1 the blood sugar extra, and 2 and 3 a
        // dimension. Every other value, negative ones included, reads the stress extra; a null
        // intent yields null.
        int i = this.index;
        switch (i) {
            case 0: {
                Intent intent = this.activity.getIntent();
                return intent != null ? (BloodPressureRecord) intent.getParcelableExtra("heart_state_advice") : null;
            }
            case 1: {
                Intent intent = this.activity.getIntent();
                return intent != null ? (BloodSugar) intent.getParcelableExtra("blood_sugar_advice") : null;
            }
            case 2: {
                // Here index can only be 2 or 3, so index 2 resolves to dp20; case 3 below repeats
                // this inner switch and so always lands on the default dp8.
                switch (index) {
                    case 2:
                        return CollectionUtils.getDimensionPx(this.activity, R.dimen.dp20);
                    default:
                        return CollectionUtils.getDimensionPx(this.activity, R.dimen.dp8);
                }
            }
            case 3: {
                switch (index) {
                    case 2:
                        return CollectionUtils.getDimensionPx(this.activity, R.dimen.dp20);
                    default:
                        return CollectionUtils.getDimensionPx(this.activity, R.dimen.dp8);
                }
            }
            default: {
                Intent intent = this.activity.getIntent();
                return intent != null ? (StressAdviceRange) intent.getParcelableExtra("stress_advice") : null;
            }
        }
    }
}
