/*
 * Receives the results of RemindFragment's two activity launchers, choosing behaviour by kind.
 * Each kind acts only when the result code is -1 and a data intent is present. It then reads
 * "extra_reminder_id" and launches a coroutine in the view model's scope. Kind 0 runs
 * ReminderListUpdater and any other kind runs LoadRemindersLambda. A cancelled result, or one
 * without data, does nothing.
 */
package app.reminder;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import collection.CursorUtils;

import com.torvozo.bloodsugarpro.reminder.viewmodels.RemindViewModel;

import coroutines.CoroutineLauncher;

import app.reminder4.LoadRemindersLambda;
import app.reminder4.ReminderListUpdater;

import app.bloodpressure.task.AppUtils;

public final class ReminderResultListener implements ActivityResultCallback {
    public final int kind;
    public final RemindFragment fragment;

    public ReminderResultListener(RemindFragment remindFragment, int i) {
        this.kind = i;
        this.fragment = remindFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        RemindFragment fragment = this.fragment;
        switch (i) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                int defaultValue = RemindFragment.DEFAULT_VALUE;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                // -1 is Activity.RESULT_OK.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        // A missing extra yields -1, which is passed on unchecked.
                        long longExtra = intent.getLongExtra("extra_reminder_id", -1L);
                        RemindViewModel remindViewModel = fragment.getRemindViewModel();
                        // Launched in the view model's scope, so the update is not cancelled when
                        // the fragment's view goes away.
                        CoroutineLauncher.launch(CursorUtils.viewModelScope(remindViewModel), null, new ReminderListUpdater(longExtra, remindViewModel, null), 3);
                        return;
                    }
                    return;
                }
                return;
            default:
                ActivityResult result2 = (ActivityResult) obj;
                int defaultValue2 = RemindFragment.DEFAULT_VALUE;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                if (result2.getResultCode() == -1) {
                    Intent intent2 = result2.getData();
                    if (intent2 != null) {
                        long longExtra2 = intent2.getLongExtra("extra_reminder_id", -1L);
                        RemindViewModel remindViewModel2 = fragment.getRemindViewModel();
                        // Same steps as kind 0, but the work is LoadRemindersLambda.
                        CoroutineLauncher.launch(CursorUtils.viewModelScope(remindViewModel2), null, new LoadRemindersLambda(longExtra2, remindViewModel2, null), 3);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
