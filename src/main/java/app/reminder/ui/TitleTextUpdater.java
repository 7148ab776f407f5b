/*
 * Applies one change of the reminder title field with a 50-character limit, in the same way
 * DescriptionTextUpdater handles the description. Accepted text goes to the view model through
 * setTitle, and the counter shows a count such as "12/50". Longer text is replaced by the
 * reminder's stored title. The tag "edttitle" is set first, so EditorTextWatcher skips the change
 * that the restore causes.
 */
package app.reminder.ui;

import app.binding.ReminderEditBinding;
import app.reminder3.Reminder;

import com.torvozo.bloodsugarpro.reminder.activities.ReminderEditActivity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class TitleTextUpdater extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final ReminderEditActivity activity;
    public final CharSequence text;

    public TitleTextUpdater(CharSequence charSequence, ReminderEditActivity reminderEditActivity, Continuation continuation) {
        super(2, continuation);
        this.text = charSequence;
        this.activity = reminderEditActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        TitleTextUpdater titleTextUpdater = (TitleTextUpdater) k((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        titleTextUpdater.p(unit);
        return unit;
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        // A fresh copy per continuation, holding the same text and activity.
        return new TitleTextUpdater(this.text, this.activity, continuation);
    }

    @Override
    public final Object p(Object obj) {
        ResultKt.throwOnFailure(obj);
        CharSequence charSequence = this.text;
        // Example: pasting 60 characters fails this test, and the field goes back to
        // reminder.title with the cursor placed at its end.
        if (String.valueOf(charSequence).length() <= 50) {
            int i = ReminderEditActivity.INITIAL_VALUE;
            this.activity.getViewModel().setTitle(String.valueOf(charSequence));
            ((ReminderEditBinding) this.activity.getBinding()).tvTitleCount.setText(String.valueOf(charSequence).length() + "/50");
        } else {
            int i2 = ReminderEditActivity.INITIAL_VALUE;
            Reminder reminder = (Reminder) this.activity.getViewModel().reminder.getValue();
            // With no reminder loaded, the over-long text is left in the field and setTitle is not
            // called.
            if (reminder != null) {
                ((ReminderEditBinding) this.activity.getBinding()).edtTitle.setTag("edttitle");
                ((ReminderEditBinding) this.activity.getBinding()).edtTitle.setText(reminder.title);
                ((ReminderEditBinding) this.activity.getBinding()).edtTitle.setSelection(reminder.title.length());
            }
        }
        return Unit.INSTANCE;
    }
}
