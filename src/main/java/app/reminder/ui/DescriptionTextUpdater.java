/*
 * Applies one change of the reminder description field and enforces a 150-character limit.
 * EditorTextWatcher builds an instance with the new text and the activity, then launches it once
 * the activity is started. p either stores the text in the view model and updates the counter, or
 * puts the reminder's stored description back. On rejection it tags the field first, so the
 * watcher skips the text change that the restore causes.
 */
package app.reminder.ui;

import app.binding.ReminderEditBinding;
import app.reminder3.Reminder;

import com.torvozo.bloodsugarpro.reminder.activities.ReminderEditActivity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class DescriptionTextUpdater extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final ReminderEditActivity activity;
    public final CharSequence text;

    public DescriptionTextUpdater(CharSequence charSequence, ReminderEditActivity reminderEditActivity, Continuation continuation) {
        super(2, continuation);
        this.text = charSequence;
        this.activity = reminderEditActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        DescriptionTextUpdater descriptionTextUpdater = (DescriptionTextUpdater) k((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        descriptionTextUpdater.p(unit);
        return unit;
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        // Builds a fresh copy with the same text and activity for the given continuation, so every
        // run of j works on a new instance.
        return new DescriptionTextUpdater(this.text, this.activity, continuation);
    }

    @Override
    public final Object p(Object obj) {
        ResultKt.throwOnFailure(obj);
        CharSequence charSequence = this.text;
        // Example: text of exactly 150 characters is stored and shows "150/150"; at 151 characters
        // the else branch runs instead.
        if (String.valueOf(charSequence).length() <= 150) {
            int i = ReminderEditActivity.INITIAL_VALUE;
            this.activity.getViewModel().setNote(String.valueOf(charSequence));
            ((ReminderEditBinding) this.activity.getBinding()).tvDesCount.setText(String.valueOf(charSequence).length() + "/150");
        } else {
            int i2 = ReminderEditActivity.INITIAL_VALUE;
            Reminder reminder = (Reminder) this.activity.getViewModel().reminder.getValue();
            // With no reminder loaded nothing is restored, so the over-long text stays in the
            // field and setNote is not called for it.
            if (reminder != null) {
                ((ReminderEditBinding) this.activity.getBinding()).edtDescription.setTag("edtDes");
                ((ReminderEditBinding) this.activity.getBinding()).edtDescription.setText(reminder.description);
                ((ReminderEditBinding) this.activity.getBinding()).edtDescription.setSelection(reminder.description.length());
            }
        }
        return Unit.INSTANCE;
    }
}
