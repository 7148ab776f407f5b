/*
 * Applies a changed description from the edit screen, capped at 150 characters. k copies the text
 * and activity with a new continuation. j builds that copy and runs p on it at once with
 * Unit.INSTANCE. p stores text of 150 characters or fewer in the view model and shows its count;
 * longer text is replaced with the selected reminder's saved description.
 */
package app.reminder.ui;

import kotlinx.coroutines.CoroutineScope;

import app.binding.ReminderEditBinding;

import com.torvozo.bloodsugarpro.reminder.activities.ReminderAddNewActivity;

import kotlin.coroutines.Continuation;

import mn.h_2;

import qn.p_2;

import app.reminder3.Reminder;
import kotlin.Unit;
import kotlin.ResultKt;

public final class DescriptionLengthUpdater extends h_2 implements p_2<Object, Object, Object> {
    /**
     * The text as the watcher saw it when this was built; p reads it later, once the lifecycle is
     * started.
     */
    public final CharSequence text;
    public final ReminderAddNewActivity activity;

    public DescriptionLengthUpdater(CharSequence charSequence, ReminderAddNewActivity reminderAddNewActivity, Continuation continuation) {
        super(2, continuation);
        this.text = charSequence;
        this.activity = reminderAddNewActivity;
    }

    /**
     * The value argument is ignored; only the continuation changes in the copy.
     */
    @Override
    public final Continuation k(Object value, Continuation completion) {
        return new DescriptionLengthUpdater(this.text, this.activity, completion);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        // Nothing here suspends: p runs on the fresh copy straight away, and Unit.INSTANCE is
        // returned.
        DescriptionLengthUpdater descriptionLengthUpdater = (DescriptionLengthUpdater) k((CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        descriptionLengthUpdater.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        // A failure in the resumed result is rethrown before any view is touched.
        ResultKt.throwOnFailure(result);
        CharSequence charSequence = this.text;
        // Example: 150 characters is saved and shown as "150/150", while 151 characters takes the
        // else branch and the field is reset.
        if (String.valueOf(charSequence).length() <= 150) {
            this.activity.getViewModel().setDescription(String.valueOf(charSequence));
            ((ReminderEditBinding) this.activity.getBinding()).tvDesCount.setText(String.valueOf(charSequence).length() + "/150");
        } else {
            // Too long: restore the saved description; the tag makes the text watcher skip this change
            Reminder reminder = (Reminder) this.activity.getViewModel().selectedReminder.getValue();
            // With no selected reminder, the too-long text stays in the field, unsaved, and the
            // counter keeps its last value.
            if (reminder != null) {
                ((ReminderEditBinding) this.activity.getBinding()).edtDescription.setTag("edtDes");
                ((ReminderEditBinding) this.activity.getBinding()).edtDescription.setText(reminder.description);
                ((ReminderEditBinding) this.activity.getBinding()).edtDescription.setSelection(reminder.description.length());
            }
        }
        return Unit.INSTANCE;
    }
}
