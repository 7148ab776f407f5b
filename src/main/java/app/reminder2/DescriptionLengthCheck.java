/*
 * Coroutine body that ReminderTextWatcher launches for each description edit. Text of up to 150
 * characters is stored in the view model and counted in tvDescriptionCount, and longer text is
 * replaced by the description the current Reminder already holds.
 */
package app.reminder2;

import databinding.FragmentReminderAddBinding;

import app.reminder3.Reminder;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class DescriptionLengthCheck extends mn.h_2 implements qn.p_2<Object, Object, Object> {

    public final CharSequence text;
    public final ReminderAddDialogFragment fragment;

    public DescriptionLengthCheck(CharSequence charSequence, ReminderAddDialogFragment reminderAddDialogFragment, Continuation continuation) {
        super(2, continuation);
        this.text = charSequence;
        this.fragment = reminderAddDialogFragment;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // j makes a fresh instance through k and runs its body p with Unit at once, returning
        // Unit.
        DescriptionLengthCheck descriptionLengthCheck = (DescriptionLengthCheck) k((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        descriptionLengthCheck.p(unit);
        return unit;
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new DescriptionLengthCheck(this.text, this.fragment, continuation);
    }

    @Override
    public final Object p(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Example: 150 characters are kept and shown as 150/150, while a paste reaching 151 is
        // undone.
        if (String.valueOf(this.text).length() <= 150) {
            int i = ReminderAddDialogFragment.DEFAULT_TYPE;
            this.fragment.getViewModel().setDescription(String.valueOf(this.text));
            ((FragmentReminderAddBinding) this.fragment.getBinding()).tvDescriptionCount.setText(String.valueOf(this.text).length() + "/150");
        } else {
            int i2 = ReminderAddDialogFragment.DEFAULT_TYPE;
            Reminder reminder = (Reminder) this.fragment.getViewModel().reminderState.getValue();
            // The tag is set before setText so that ReminderTextWatcher sees it, clears it and
            // skips a check for the restored text. With a null reminder the long text stays in the
            // field.
            if (reminder != null) {
                ((FragmentReminderAddBinding) this.fragment.getBinding()).edtDescription.setTag("edtDes");
                ((FragmentReminderAddBinding) this.fragment.getBinding()).edtDescription.setText(reminder.description);
                ((FragmentReminderAddBinding) this.fragment.getBinding()).edtDescription.setSelection(reminder.description.length());
            }
        }
        return Unit.INSTANCE;
    }
}
