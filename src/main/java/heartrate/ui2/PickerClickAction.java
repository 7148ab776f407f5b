/*
 * Opens a time or date picker for NewHrStressRecordFragment, seeded from the fragment's calendar,
 * and sends the result to the fragment's timeSetListener or dateSetListener. Kotlin code calls it
 * through invoke, which casts the argument to View and hands it to handleClick, where action picks
 * the dialog.
 */
package heartrate.ui2;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;

import com.blood.sugar.diabetes.tracker.R;

import java.util.Calendar;

import app.bloodpressure.task.AppUtils;
import app.util.collection.KotlinLambda;
import app.util.function.ClickListener;
import app.util.function.UnitValue;

public final class PickerClickAction extends KotlinLambda implements ClickListener {
    public final int action;
    public final NewHrStressRecordFragment fragment;

    public PickerClickAction(NewHrStressRecordFragment fragment, int action) {
        super(1);
        this.action = action;
        this.fragment = fragment;
    }

    // action 0 opens the time picker, any other value the date picker
    public final void handleClick(View view) {
        int action = this.action;
        NewHrStressRecordFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                AppUtils.checkNotNullParameter(view, "it");
                Calendar calendar = fragment.calendar;
                // false selects the 12-hour picker, so a calendar at 14:05 opens showing 2:05 PM.
                new TimePickerDialog(fragment.requireContext(), R.style.TimePickerTheme, fragment.timeSetListener,
                        calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
                return;
            }
            default: {
                AppUtils.checkNotNullParameter(view, "it");
                Calendar calendar = fragment.calendar;
                // Calendar.MONTH is zero-based like DatePickerDialog's month argument, so March
                // passes 2 with no adjustment.
                new DatePickerDialog(fragment.requireContext(), R.style.TimePickerTheme, fragment.dateSetListener,
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        // Both cases do the same thing because handleClick switches on action itself. A non-View
        // argument fails the cast with ClassCastException.
        switch (this.action) {
            case 0:
                handleClick((View) obj);
                return unit;
            default:
                handleClick((View) obj);
                return unit;
        }
    }
}
