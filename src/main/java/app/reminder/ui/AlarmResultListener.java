/*
 * Receives results from activities launched from AlarmActivity. For either index, a result with
 * code -1 (Activity.RESULT_OK) and a non-null data intent supplies a reminder id from
 * "extra_reminder_id". That id and the view model go into a ReminderListUpdater for index 0, or a
 * LoadRemindersLambda for any other index, which is passed to m6.b_2.m with the view model's
 * scope. Any other result code, or a missing intent, does nothing.
 */
package app.reminder.ui;

import android.content.Intent;

import com.torvozo.bloodsugarpro.reminder.activities.AlarmActivity;
import com.torvozo.bloodsugarpro.reminder.viewmodels.RemindViewModel;

import app.reminder4.LoadRemindersLambda;
import app.reminder4.ReminderListUpdater;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

public final class AlarmResultListener implements ActivityResultCallback {
    /**
     * Picks which lambda is built; it is fixed at construction.
     */
    public final int index;
    public final AlarmActivity activity;

    public AlarmResultListener(AlarmActivity alarmActivity, int i) {
        this.index = i;
        this.activity = alarmActivity;
    }

    @Override
    public final void onActivityResult(Object value) {
        switch (this.index) {
            case 0:
                {
                    ActivityResult result = (ActivityResult) value;
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    // Canceled results and any other codes skip the update entirely.
                    if (result.getResultCode() == -1) {
                        Intent intent = result.getData();
                        if (intent != null) {
                            // A missing extra yields -1L, which is passed on unchanged.
                            long reminderId = intent.getLongExtra("extra_reminder_id", -1L);
                            RemindViewModel viewModel = this.activity.getViewModel();
                            m6.b_2.m(ViewModelKt.getViewModelScope(viewModel), null, new ReminderListUpdater(reminderId, viewModel, null), 3);
                        }
                    }
                    return;
                }
            default:
                {
                    ActivityResult result = (ActivityResult) value;
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    if (result.getResultCode() == -1) {
                        Intent intent = result.getData();
                        if (intent != null) {
                            // Same extraction as index 0; only the lambda built below differs.
                            long reminderId = intent.getLongExtra("extra_reminder_id", -1L);
                            RemindViewModel viewModel = this.activity.getViewModel();
                            m6.b_2.m(ViewModelKt.getViewModelScope(viewModel), null, new LoadRemindersLambda(reminderId, viewModel, null), 3);
                        }
                    }
                    return;
                }
        }
    }
}
