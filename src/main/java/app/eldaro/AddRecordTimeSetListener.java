/*
 * Applies a time picked in a TimePickerDialog to the same five screens, using the same mode
 * numbering as AddRecordDateSetListener. Each branch sets HOUR_OF_DAY (field 11) and MINUTE (field
 * 12) on the target's calendar and keeps its date. The blood-pressure form then writes the result
 * into the live record and refreshes, the BMI form updates its time label and view model, and the
 * fragments call updateDateTime. A target whose type does not match its mode fails the cast with
 * ClassCastException.
 */
package app.eldaro;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.torvozo.bloodsugarpro.bloodpressure.activities.PlusAddRecordActivity;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.AddRecordViewModel;
import com.torvozo.bloodsugarpro.bmi.activities.AddRecordBmiActivity;

import java.util.Calendar;

import app.bloodpressure.task.AppUtils;
import app.binding.ActivityAddRecordBmiBinding;
import app.format.FormatUtils;
import records.BloodPressureRecord;
import heartrate.ui2.HeartRateManualFragment;
import heartrate.ui2.NewHrStressRecordFragment;
import heartrate.ui2.NewHeartRateRecordFragment;

public final class AddRecordTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final Object target;
    public final int mode;

    public AddRecordTimeSetListener(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }
    @Override
    public final void onTimeSet(TimePicker view, int hour, int minute) {
        switch (this.mode) {
            case 0: {
                PlusAddRecordActivity activity = (PlusAddRecordActivity)this.target;
                int i = PlusAddRecordActivity.defaultIndex;
                AppUtils.checkParameterNotNull(activity, "this$0");
                Calendar calendar = activity.calendar;
                calendar.set(11, hour);
                // Seconds and milliseconds already in the calendar are left untouched and end up
                // in the millis below, which is the value the save path compares exactly when it
                // looks for duplicate records.
                calendar.set(12, minute);
                AddRecordViewModel viewModel = activity.getViewModel();
                long timeInMillis = calendar.getTimeInMillis();
                BloodPressureRecord value = (BloodPressureRecord) viewModel.recordLiveData.getValue();
                // As in the date listener, the record is mutated in place and refresh runs whether
                // or not a record exists.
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
                calendar.set(11, hour);
                calendar.set(12, minute);
                ((ActivityAddRecordBmiBinding)activity.getBinding()).timeText.setText(FormatUtils.formatTimeEnglish(calendar.getTimeInMillis(), "HH:mm"));
                // The label is formatted as 24-hour HH:mm from the calendar, and the view model
                // then receives the same millis.
                activity.getViewModel().setDate(calendar.getTimeInMillis());
                return;
            }
            case 2: {
                NewHrStressRecordFragment fragment = (NewHrStressRecordFragment)this.target;
                int constant = NewHrStressRecordFragment.DEFAULT_VALUE;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                Calendar calendar = fragment.calendar;
                calendar.set(11, hour);
                calendar.set(12, minute);
                // The fragment rebuilds its displayed date and time from the updated calendar.
                fragment.updateDateTime();
                return;
            }
            case 3: {
                NewHeartRateRecordFragment fragment = (NewHeartRateRecordFragment)this.target;
                int index = NewHeartRateRecordFragment.DEFAULT_INDEX;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                Calendar calendar = fragment.calendar;
                calendar.set(11, hour);
                calendar.set(12, minute);
                fragment.updateDateTime();
                return;
            }
            default: {
                HeartRateManualFragment fragment = (HeartRateManualFragment)this.target;
                int numericalValue = HeartRateManualFragment.DEFAULT_VALUE;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                Calendar calendar = fragment.calendar;
                calendar.set(11, hour);
                calendar.set(12, minute);
                fragment.updateDateTime();
                return;
            }
        }
    }
}
