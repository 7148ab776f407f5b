/*
 * Routes clicks on the reminder edit screen to the activity and its view model. The picker actions
 * do nothing while the view model holds no reminder. Closing, saving and the delete dialog run
 * regardless.
 */
package app.reminder.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ui.base.ViewBindingDialogFragment;
import app.binding.SimpleRowBinding;
import app.ui.dialog.FeedbackActivityCompanion;
import app.dialog.file.DeleteFileDialog;
import app.reminder2.DatePickerFragment;
import app.reminder2.TimePickerFragment;
import app.reminder3.Reminder;

import com.torvozo.bloodsugarpro.reminder.activities.ReminderEditActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * One listener class serves several views, and the code passed at construction picks the branch. 0
 * closes the screen, 1 opens the time picker, 2 starts ReminderEditSaver, 3 shows
 * DeleteFileDialog, 4 opens the start date picker, and any other value opens the end date picker.
 */
public final class ReminderEditClickListener implements View.OnClickListener {
    public final int action;
    public final ReminderEditActivity activity;

    public ReminderEditClickListener(ReminderEditActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each case first runs a Kotlin null check on the captured activity, which throws if it is
        // null.
        switch (this.action) {
            case 0:
                int i = ReminderEditActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 1:
                int i2 = ReminderEditActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The reminder is only checked for presence here; the time picker is created
                // without any of its values.
                if (((Reminder) activity.getViewModel().reminder.getValue()) != null) {
                    new TimePickerFragment().show(activity.getSupportFragmentManager(), TimePickerFragment.class.getName());
                    return;
                }
                return;
            case 2:
                int i3 = ReminderEditActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Saving runs as a coroutine in the activity's lifecycle scope and proceeds only
                // while the activity is at least started.
                LifecycleOwnerKt.getLifecycleScope(activity).launchWhenStarted(new ReminderEditSaver(activity, null));
                return;
            case 3:
                int i4 = ReminderEditActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DeleteFileDialog deleteFileDialog = new DeleteFileDialog();
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                // Kotlin null check on the fragment manager, which throws before the dialog call
                // if it is null.
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                deleteFileDialog.G(supportFragmentManager, (String) null);
                return;
            case 4:
                int i5 = ReminderEditActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // isStart is set before the picker opens, even when no reminder is loaded, and
                // marks which date the next pick belongs to. The default branch sets it to false
                // for the end date.
                activity.getViewModel().isStart = true;
                Reminder reminder = (Reminder) activity.getViewModel().reminder.getValue();
                if (reminder != null) {
                    int code = DatePickerFragment.INITIAL_CODE;
                    // The picker is seeded with the reminder's current start date through
                    // newInstance. Both date branches show it under the same class-name tag.
                    DatePickerFragment.newInstance(reminder.getStartDate()).show(activity.getSupportFragmentManager(), DatePickerFragment.class.getName());
                    return;
                }
                return;
            default:
                int i6 = ReminderEditActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getViewModel().isStart = false;
                Reminder reminder2 = (Reminder) activity.getViewModel().reminder.getValue();
                if (reminder2 != null) {
                    int code2 = DatePickerFragment.INITIAL_CODE;
                    DatePickerFragment.newInstance(reminder2.getEndDate()).show(activity.getSupportFragmentManager(), DatePickerFragment.class.getName());
                    return;
                }
                return;
        }
    }
}
