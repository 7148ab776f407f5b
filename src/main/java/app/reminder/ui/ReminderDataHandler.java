/*
 * Keeps the add-reminder form in step with the view model. f casts each value by index and either
 * forwards an edit to the view model or writes the reminder's fields into the ReminderEditBinding
 * views and the two adapters. Index 3 and every higher or other index go through applyChanges,
 * which acts only on a true flag and then writes false back, so each raised flag is handled once
 * until set again. timesAdapter must be set before index 2 or 3 runs, and repeatTimesAdapter
 * before index 2, or an UninitializedPropertyAccessException is thrown.
 */
package app.reminder.ui;

import app.binding.ReminderEditBinding;

import com.bumptech.glide.Glide;
import com.torvozo.bloodsugarpro.reminder.activities.ReminderAddNewActivity;
import com.torvozo.bloodsugarpro.reminder.model.RepeatTime;
import com.torvozo.bloodsugarpro.reminder.model.Time;

import java.util.ArrayList;

import info.adapter.InfoAdapter;

import app.reminder3.Reminder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer callbacks for ReminderAddNewActivity, chosen by index. 0 removes a time, 1 switches a
 * repeat time, 2 fills the whole form, 3 refreshes the times list, and any other index refreshes the
 * dates and end-date choice.
 */
public final class ReminderDataHandler extends rn.j_2 implements qn.l_2 {
    /**
     * Fixed at construction; picks the cast in f, and in applyChanges which flag is reset.
     */
    public final int index;
    public final ReminderAddNewActivity activity;

    public ReminderDataHandler(ReminderAddNewActivity reminderAddNewActivity, int i) {
        super(1);
        this.index = i;
        this.activity = reminderAddNewActivity;
    }

    /**
     * A false flag does nothing, so if the false written at the end is observed again, it ends the
     * cycle without work.
     */
    public final void applyChanges(Boolean bool) {
        switch (this.index) {
            case 3:
                Intrinsics.checkNotNullExpressionValue(bool, "isChanged");
                if (bool.booleanValue()) {
                    Reminder reminder = (Reminder) this.activity.getViewModel().selectedReminder.getValue();
                    if (reminder != null) {
                        ArrayList arrayList = reminder.times;
                        // A null times list skips the adapter update, but the flag is still reset.
                        if (arrayList != null) {
                            InfoAdapter infoAdapter = this.activity.timesAdapter;
                            if (infoAdapter != null) {
                                infoAdapter.setItems(arrayList);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("timesAdapter");
                                throw null;
                            }
                        }
                    }
                    // The reset happens even when no reminder is selected.
                    this.activity.getViewModel().timesChanged.setValue(Boolean.FALSE);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullExpressionValue(bool, "isChanged");
                if (bool.booleanValue()) {
                    Reminder reminder = (Reminder) this.activity.getViewModel().selectedReminder.getValue();
                    // The end-date mode is written to both radio buttons as opposites.
                    if (reminder != null) {
                        ((ReminderEditBinding) this.activity.getBinding()).tvStartTime.setText(reminder.getStartDate().getDateFormat());
                        ((ReminderEditBinding) this.activity.getBinding()).tvEndTime.setText(reminder.getEndDate().getDateFormat());
                        ((ReminderEditBinding) this.activity.getBinding()).rbNever.setChecked(reminder.isNeverEndDate);
                        ((ReminderEditBinding) this.activity.getBinding()).rbOn.setChecked(!reminder.isNeverEndDate);
                    }
                    // detailsChanged is reset after the date texts and radio buttons are
                    // refreshed.
                    this.activity.getViewModel().detailsChanged.setValue(Boolean.FALSE);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object f(Object value) {
        switch (this.index) {
            case 0:
                Time time = (Time) value;
                Intrinsics.checkNotNullParameter(time, "it");
                // Removal is delegated to the view model with the tapped time.
                this.activity.getViewModel().removeTime(time);
                break;
            case 1:
                RepeatTime repeatTime = (RepeatTime) value;
                Intrinsics.checkNotNullParameter(repeatTime, "it");
                this.activity.getViewModel().addRepeatTime(repeatTime);
                break;
            case 2:
                Reminder reminder = (Reminder) value;
                Intrinsics.checkNotNullExpressionValue(reminder, "reminder");
                // The image source comes from m6.b_2.j applied to the reminder, and Glide loads it
                // into ivImage.
                Glide.with(this.activity).load(m6.b_2.j(reminder)).into(((ReminderEditBinding) this.activity.getBinding()).ivImage);
                ((ReminderEditBinding) this.activity.getBinding()).tvNameLarge.setText(reminder.name);
                ((ReminderEditBinding) this.activity.getBinding()).edtTitle.setText(reminder.title);
                ((ReminderEditBinding) this.activity.getBinding()).edtDescription.setText(reminder.description);
                ((ReminderEditBinding) this.activity.getBinding()).tvStartTime.setText(reminder.getStartDate().getDateFormat());
                ((ReminderEditBinding) this.activity.getBinding()).tvEndTime.setText(reminder.getEndDate().getDateFormat());
                ((ReminderEditBinding) this.activity.getBinding()).rbNever.setChecked(reminder.isNeverEndDate);
                ((ReminderEditBinding) this.activity.getBinding()).rbOn.setChecked(!reminder.isNeverEndDate);
                InfoAdapter timesAdapter = this.activity.timesAdapter;
                if (timesAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timesAdapter");
                    throw null;
                }
                // Both lists are replaced in full each time a whole reminder arrives.
                timesAdapter.setItems(reminder.times);
                InfoAdapter repeatTimesAdapter = this.activity.repeatTimesAdapter;
                if (repeatTimesAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("repeatTimesAdapter");
                    throw null;
                }
                repeatTimesAdapter.setItems(reminder.getRepeatTimes());
                break;
            case 3:
                // Index 3 resets timesChanged, and every other index here resets detailsChanged.
                applyChanges((Boolean) value);
                break;
            default:
                applyChanges((Boolean) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
