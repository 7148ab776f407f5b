/*
 * Lazily supplies one of two values for a NewHrStressRecordFragment, chosen by variant. Variant 0
 * reads the MeasureResult stored under "measure_result" in the fragment's arguments. Any other
 * variant builds a two-item list of the resting and exercise labels.
 */
package heartrate.ui2;

import android.os.Bundle;

import com.blood.sugar.diabetes.tracker.R;

import functions.Function0;
import app.bloodsugar.detail.CollectionUtils;
import app.heartrate4.MeasureResult;
import app.util.collection.KotlinLambda;

public final class FragmentArgumentSupplier extends KotlinLambda implements Function0 {
    public final NewHrStressRecordFragment fragment;
    public final int variant;

    public FragmentArgumentSupplier(NewHrStressRecordFragment newHrStressRecordFragment, int i) {
        super(0);
        this.variant = i;
        this.fragment = newHrStressRecordFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Bundle arguments = this.fragment.getArguments();
                // This returns null when the fragment has no arguments bundle; getParcelable also
                // gives null when the key is absent.
                return arguments != null ? (MeasureResult) arguments.getParcelable("measure_result") : null;
            default:
                // The labels are resolved when invoke runs, so the fragment must be attached to a
                // context at that point.
                return CollectionUtils.listOf(new String[]{this.fragment.getString(R.string.label_str68_resting), this.fragment.getString(R.string.label_str68_exercise)});
        }
    }
}
