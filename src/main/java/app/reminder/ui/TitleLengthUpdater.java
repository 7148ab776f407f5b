/*
 * Applies a changed title from the edit screen, capped at 50 characters. k copies the text and
 * activity with a new continuation. j builds that copy and runs p on it at once with
 * Unit.INSTANCE. p saves text of 50 characters or fewer through setTitle and shows its count;
 * longer text is replaced with the selected reminder's saved title.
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

public final class TitleLengthUpdater extends h_2 implements p_2<Object, Object, Object> {
    /**
     * The text as the watcher saw it when this was built; p reads it later, once the lifecycle is
     * started.
     */
    public final CharSequence text;
    public final ReminderAddNewActivity activity;

    public TitleLengthUpdater(CharSequence charSequence, ReminderAddNewActivity reminderAddNewActivity, Continuation continuation) {
        super(2, continuation);
        this.text = charSequence;
        this.activity = reminderAddNewActivity;
    }

    @Override
    public final Continuation k(Object value, Continuation completion) {
        return new TitleLengthUpdater(this.text, this.activity, completion);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        // Nothing here suspends: p runs on the fresh copy straight away, and Unit.INSTANCE is
        // returned.
        TitleLengthUpdater titleLengthUpdater = (TitleLengthUpdater) k((CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        titleLengthUpdater.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        ResultKt.throwOnFailure(result);
        CharSequence charSequence = this.text;
        // Example: 50 characters is saved and shown as "50/50", while 51 characters takes the else
        // branch and the title is restored.
        if (String.valueOf(charSequence).length() <= 50) {
            this.activity.getViewModel().setTitle(String.valueOf(charSequence));
            ((ReminderEditBinding) this.activity.getBinding()).tvTitleCount.setText(String.valueOf(charSequence).length() + "/50");
        } else {
            // Too long: restore the saved title; the tag makes the text watcher skip this change
            Reminder reminder = (Reminder) this.activity.getViewModel().selectedReminder.getValue();
            // With no selected reminder, the over-long text stays in the field, unsaved, and the
            // counter keeps its last value.
            if (reminder != null) {
                ((ReminderEditBinding) this.activity.getBinding()).edtTitle.setTag("edttitle");
                ((ReminderEditBinding) this.activity.getBinding()).edtTitle.setText(reminder.title);
                ((ReminderEditBinding) this.activity.getBinding()).edtTitle.setSelection(reminder.title.length());
            }
        }
        return Unit.INSTANCE;
    }
}
