/*
 * Coroutine body launched by ReminderTextWatcher for each title edit, limiting titles to 50
 * characters. Shorter text goes to the view model through setTitle and shows its count in
 * tvTitleCount. Longer text is swapped back for the title the current Reminder holds.
 */
package app.reminder2;

import databinding.FragmentReminderAddBinding;

import app.reminder3.Reminder;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class TitleLengthCheck extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final CharSequence text;
    public final ReminderAddDialogFragment fragment;

    public TitleLengthCheck(CharSequence charSequence, ReminderAddDialogFragment reminderAddDialogFragment, Continuation continuation) {
        super(2, continuation);
        this.text = charSequence;
        this.fragment = reminderAddDialogFragment;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Runs at once: j gets a fresh copy from k, which binds the captured text and fragment to
        // the new continuation, and calls p with Unit.
        TitleLengthCheck titleLengthCheck = (TitleLengthCheck) k((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        titleLengthCheck.p(unit);
        return unit;
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new TitleLengthCheck(this.text, this.fragment, continuation);
    }

    @Override
    public final Object p(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Example: a 9-character title sets 9/50, while pasting 51 characters restores
        // reminder.title with the cursor at its end.
        if (String.valueOf(this.text).length() <= 50) {
            int i = ReminderAddDialogFragment.DEFAULT_TYPE;
            this.fragment.getViewModel().setTitle(String.valueOf(this.text));
            ((FragmentReminderAddBinding) this.fragment.getBinding()).tvTitleCount.setText(String.valueOf(this.text).length() + "/50");
        } else {
            int i2 = ReminderAddDialogFragment.DEFAULT_TYPE;
            Reminder reminder = (Reminder) this.fragment.getViewModel().reminderState.getValue();
            // Setting the tag first makes ReminderTextWatcher clear it and skip the setText below
            // instead of launching another check. A null reminder leaves the long text in place.
            if (reminder != null) {
                ((FragmentReminderAddBinding) this.fragment.getBinding()).edtTitle.setTag("edttitle");
                ((FragmentReminderAddBinding) this.fragment.getBinding()).edtTitle.setText(reminder.title);
                ((FragmentReminderAddBinding) this.fragment.getBinding()).edtTitle.setSelection(reminder.title.length());
            }
        }
        return Unit.INSTANCE;
    }
}
