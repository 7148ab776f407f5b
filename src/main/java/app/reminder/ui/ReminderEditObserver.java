/*
 * Reacts to values pushed to the reminder edit screen, with the construction code picking the
 * handler inside f. Codes 0 and 1 forward a Time or a RepeatTime to the view model. Codes 2 and 3
 * refresh part of the screen when a Boolean change flag is true. Any other code fills every field
 * from a whole Reminder. The refresh handlers read the reminder from the view model rather than
 * from the pushed value, and afterwards reset their flag to false.
 */
package app.reminder.ui;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.reminder.activities.ReminderEditActivity;
import com.torvozo.bloodsugarpro.reminder.model.RepeatTime;
import com.torvozo.bloodsugarpro.reminder.model.Time;

import info.adapter.InfoAdapter;
import app.binding.ReminderEditBinding;
import app.reminder3.Reminder;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderEditObserver extends rn.j_2 implements qn.l_2 {
    public final int action;
    public final ReminderEditActivity activity;

    public ReminderEditObserver(ReminderEditActivity activity, int i) {
        super(1);
        this.action = i;
        this.activity = activity;
    }

    /**
     * Code 2 refreshes the times list and clears mutableState; any other code refreshes the dates
     * and end-date buttons and clears mutableSaved. A false value does nothing, so each handler is
     * a no-op until its flag is set to true again.
     */
    public final void onChangedFlag(Boolean bool) {
        switch (this.action) {
            case 2:
                // A null flag makes this Kotlin check throw instead of being read as false.
                Intrinsics.checkNotNullExpressionValue(bool, "isChanged");
                if (bool.booleanValue()) {
                    int i = ReminderEditActivity.INITIAL_VALUE;
                    Reminder reminder = (Reminder) this.activity.getViewModel().reminder.getValue();
                    if (reminder != null) {
                        ArrayList times = reminder.times;
                        // A reminder without a times list leaves the adapter as it was, but the
                        // flag is still reset below.
                        if (times != null) {
                            InfoAdapter timesAdapter = this.activity.timesAdapter;
                            if (timesAdapter != null) {
                                timesAdapter.setItems(times);
                            } else {
                                // timesAdapter must be set on the activity before this runs;
                                // otherwise an UninitializedPropertyAccessException is thrown.
                                Intrinsics.throwUninitializedPropertyAccessException("timesAdapter");
                                throw null;
                            }
                        }
                    }
                    // The reset also happens when no reminder is loaded.
                    this.activity.getViewModel().mutableState.setValue(Boolean.FALSE);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullExpressionValue(bool, "isChanged");
                if (bool.booleanValue()) {
                    int i2 = ReminderEditActivity.INITIAL_VALUE;
                    Reminder reminder2 = (Reminder) this.activity.getViewModel().reminder.getValue();
                    if (reminder2 != null) {
                        ((ReminderEditBinding) this.activity.getBinding()).tvStartTime.setText(reminder2.getStartDate().getDateFormat());
                        ((ReminderEditBinding) this.activity.getBinding()).tvEndTime.setText(reminder2.getEndDate().getDateFormat());
                        ((ReminderEditBinding) this.activity.getBinding()).rbNever.setChecked(reminder2.isNeverEndDate);
                        ((ReminderEditBinding) this.activity.getBinding()).rbOn.setChecked(!reminder2.isNeverEndDate);
                    }
                    // Same reset for the saved flag. The dates shown come from getDateFormat on
                    // each date object.
                    this.activity.getViewModel().mutableSaved.setValue(Boolean.FALSE);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object f(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                Time time = (Time) obj;
                Intrinsics.checkNotNullParameter(time, "it");
                int i = ReminderEditActivity.INITIAL_VALUE;
                // The Kotlin check rejects a null item before the view model's removeTime is
                // called.
                this.activity.getViewModel().removeTime(time);
                return unit;
            case 1:
                RepeatTime repeatTime = (RepeatTime) obj;
                Intrinsics.checkNotNullParameter(repeatTime, "it");
                int i2 = ReminderEditActivity.INITIAL_VALUE;
                this.activity.getViewModel().setRepeatTimes(repeatTime);
                return unit;
            case 2:
                // Codes 2 and 3 share onChangedFlag, which branches on action again.
                onChangedFlag((Boolean) obj);
                return unit;
            case 3:
                onChangedFlag((Boolean) obj);
                return unit;
            default:
                // A null reminder leaves the screen as it is.
                Reminder reminder = (Reminder) obj;
                int i3 = ReminderEditActivity.INITIAL_VALUE;
                ReminderEditActivity reminderEditActivity = this.activity;
                reminderEditActivity.getClass();
                if (reminder != null) {
                    // Glide loads the image asynchronously and ties the request to the activity.
                    com.bumptech.glide.Glide.with(reminderEditActivity).load(m6.b_2.j(reminder)).into(((ReminderEditBinding) reminderEditActivity.getBinding()).ivImage);
                    ((ReminderEditBinding) reminderEditActivity.getBinding()).tvNameLarge.setText(reminder.name);
                    ((ReminderEditBinding) reminderEditActivity.getBinding()).edtTitle.setText(reminder.title);
                    ((ReminderEditBinding) reminderEditActivity.getBinding()).edtDescription.setText(reminder.description);
                    ((ReminderEditBinding) reminderEditActivity.getBinding()).tvStartTime.setText(reminder.getStartDate().getDateFormat());
                    ((ReminderEditBinding) reminderEditActivity.getBinding()).tvEndTime.setText(reminder.getEndDate().getDateFormat());
                    ((ReminderEditBinding) reminderEditActivity.getBinding()).rbNever.setChecked(reminder.isNeverEndDate);
                    ((ReminderEditBinding) reminderEditActivity.getBinding()).rbOn.setChecked(!reminder.isNeverEndDate);
                    // timesAdapter is checked first. If it is set but repeatTimesAdapter is not,
                    // the times list is already filled when the exception for the second adapter
                    // is thrown.
                    InfoAdapter timesAdapter = reminderEditActivity.timesAdapter;
                    if (timesAdapter != null) {
                        timesAdapter.setItems(reminder.times);
                        InfoAdapter repeatTimesAdapter = reminderEditActivity.repeatTimesAdapter;
                        if (repeatTimesAdapter != null) {
                            repeatTimesAdapter.setItems(reminder.getRepeatTimes());
                            // tvNameLarge was set from reminder.name above. Types with ordinals 0
                            // to 4 overwrite it with a fixed label resource, and any other ordinal
                            // keeps the name.
                            switch (reminder.type.ordinal()) {
                                case 0:
                                    ((ReminderEditBinding) reminderEditActivity.getBinding()).tvNameLarge.setText(reminderEditActivity.getString(R.string.label_str68_blood_sugar));
                                    break;
                                case 1:
                                    ((ReminderEditBinding) reminderEditActivity.getBinding()).tvNameLarge.setText(reminderEditActivity.getString(R.string.label_str68_heart_rate));
                                    break;
                                case 2:
                                    ((ReminderEditBinding) reminderEditActivity.getBinding()).tvNameLarge.setText(reminderEditActivity.getString(R.string.label_str68_blood_pressure));
                                    break;
                                case 3:
                                    ((ReminderEditBinding) reminderEditActivity.getBinding()).tvNameLarge.setText(reminderEditActivity.getString(R.string.label_str68_medicine));
                                    break;
                                case 4:
                                    ((ReminderEditBinding) reminderEditActivity.getBinding()).tvNameLarge.setText(reminderEditActivity.getString(R.string.label_str68_custom));
                                    break;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("repeatTimesAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("timesAdapter");
                        throw null;
                    }
                }
                return unit;
        }
    }
}
