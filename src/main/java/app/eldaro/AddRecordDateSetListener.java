/*
 * Applies a date picked in a DatePickerDialog to one of five screens chosen by mode. Mode 0 is the
 * blood-pressure form, 1 the BMI form, 2 the stress record fragment, 3 the heart-rate record
 * fragment, and any other value the manual heart-rate fragment. Each branch casts target to its
 * screen type and overwrites YEAR, MONTH and DAY_OF_MONTH on that screen's calendar, leaving the
 * time fields as they were, then hands the new value to the screen. target must have the type its
 * mode expects, or the cast throws ClassCastException.
 */
package app.eldaro;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.torvozo.bloodsugarpro.bloodpressure.activities.PlusAddRecordActivity;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.AddRecordViewModel;
import com.torvozo.bloodsugarpro.bmi.activities.AddRecordBmiActivity;

import java.util.Calendar;

import app.binding.ActivityAddRecordBmiBinding;
import app.bloodpressure.task.AppUtils;
import records.BloodPressureRecord;
import app.format.FormatUtils;
import heartrate.ui2.HeartRateManualFragment;
import heartrate.ui2.NewHrStressRecordFragment;
import heartrate.ui2.NewHeartRateRecordFragment;

public final class AddRecordDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Object target;

    public final int mode;

    public AddRecordDateSetListener(int mode, Object obj) {
        this.mode = mode;
        target = obj;
    }
    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        switch (mode) {
            case 0: {
                PlusAddRecordActivity activity = (PlusAddRecordActivity)this.target;
                int i = PlusAddRecordActivity.defaultIndex;
                AppUtils.checkParameterNotNull(activity, "this$0");
                Calendar calendar = activity.calendar;
                calendar.set(1, year);
                calendar.set(2, month);
                calendar.set(5, dayOfMonth);
                AddRecordViewModel viewModel = activity.getViewModel();
                // The millis keep the calendar's existing hour, minute, second and millisecond, so
                // only the day part of the record's time changes.
                long timeInMillis = calendar.getTimeInMillis();
                BloodPressureRecord value = (BloodPressureRecord) viewModel.recordLiveData.getValue();
                // The record is changed in place rather than replaced, and refresh is called
                // whether or not a record exists.
                if (value != null) {
                    value.date = timeInMillis;
                }
                AddRecordViewModel.refresh(viewModel);
                return;
            }
            case 1: {
                AddRecordBmiActivity activity = (AddRecordBmiActivity)this.target;
                int fancyView = AddRecordBmiActivity.NO_FLAG;
                AppUtils.checkParameterNotNull(activity, "this$0");
                Calendar calendar = activity.calendar;
                calendar.set(1, year);
                calendar.set(2, month);
                calendar.set(5, dayOfMonth);
                ((ActivityAddRecordBmiBinding)activity.getBinding()).dateText.setText(FormatUtils.formatTimeEnglish(calendar.getTimeInMillis(), "dd-MM-yyyy"));
                // The BMI screen updates its date label directly and then passes the same millis
                // to its view model.
                activity.getViewModel().setDate(calendar.getTimeInMillis());
                return;
            }
            case 2: {
                NewHrStressRecordFragment fragment = (NewHrStressRecordFragment)this.target;
                int constant = NewHrStressRecordFragment.DEFAULT_VALUE;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                Calendar calendar = fragment.calendar;
                calendar.set(1, year);
                calendar.set(2, month);
                calendar.set(5, dayOfMonth);
                // Each fragment rebuilds its own date and time display from the calendar in
                // updateDateTime.
                fragment.updateDateTime();
                return;
            }
            case 3: {
                NewHeartRateRecordFragment fragment = (NewHeartRateRecordFragment)this.target;
                int index = NewHeartRateRecordFragment.DEFAULT_INDEX;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                Calendar calendar = fragment.calendar;
                calendar.set(1, year);
                calendar.set(2, month);
                calendar.set(5, dayOfMonth);
                fragment.updateDateTime();
                return;
            }
            default: {
                HeartRateManualFragment fragment = (HeartRateManualFragment)this.target;
                int numericalValue = HeartRateManualFragment.DEFAULT_VALUE;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                Calendar calendar = fragment.calendar;
                calendar.set(1, year);
                calendar.set(2, month);
                calendar.set(5, dayOfMonth);
                fragment.updateDateTime();
                return;
            }
        }
    }
}
