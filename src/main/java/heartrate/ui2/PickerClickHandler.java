/*
 * Opens the time or date picker for HeartRateManualFragment, filled from the fragment's calendar.
 * Kind 0 shows a 12-hour TimePickerDialog that reports to actionHandler; any other kind shows a
 * DatePickerDialog that reports to resultHandler. Neither dialog writes to calendar here; the
 * chosen values reach the fragment only through those listeners.
 */
package heartrate.ui2;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;

import com.blood.sugar.diabetes.tracker.R;

import app.bloodpressure.task.AppUtils;
import app.util.collection.KotlinLambda;
import kotlin.Unit;
import callback.ClickListener;

import java.util.Calendar;

public final class PickerClickHandler extends KotlinLambda implements ClickListener {

    public final int kind;
    public final HeartRateManualFragment fragment;

    public PickerClickHandler(HeartRateManualFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onPickerClick((View) view);
                return unit;
            default:
                onPickerClick((View) view);
                return unit;
        }
    }

    public final void onPickerClick(View view) {
        int kind = this.kind;
        HeartRateManualFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                AppUtils.checkParameterNotNull(view, "it");
                Calendar calendar = fragment.calendar;
                // Calendar field 11 is HOUR_OF_DAY (0-23) and 12 is MINUTE. With the 24-hour flag
                // false, 14:30 opens as 2:30 PM.
                new TimePickerDialog(fragment.requireContext(), R.style.TimePickerTheme, fragment.actionHandler, calendar.get(11), calendar.get(12), false).show();
                return;
            default:
                AppUtils.checkParameterNotNull(view, "it");
                Calendar calendar2 = fragment.calendar;
                // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based in both
                // Calendar and DatePickerDialog, so March is passed as 2 with no adjustment.
                new DatePickerDialog(fragment.requireContext(), R.style.TimePickerTheme, fragment.resultHandler, calendar2.get(1), calendar2.get(2), calendar2.get(5)).show();
                return;
        }
    }
}
