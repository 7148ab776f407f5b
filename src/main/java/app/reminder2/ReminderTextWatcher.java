/*
 * Watches the title field (index 0) and the description field (any other index) of
 * ReminderAddDialogFragment. Each change is handed to TitleLengthCheck or DescriptionLengthCheck
 * through launchWhenStarted on the fragment's lifecycle scope. A non-null tag on the field marks
 * text that those checks put back themselves: the watcher then clears the tag and launches
 * nothing, so the restored text is not checked again.
 */
package app.reminder2;

import android.text.Editable;
import android.text.TextWatcher;

import databinding.FragmentReminderAddBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ReminderTextWatcher implements TextWatcher {

    public final int index;
    public final ReminderAddDialogFragment fragment;

    public ReminderTextWatcher(ReminderAddDialogFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Both indexes only assert that the text is non-null; all real work happens in
        // onTextChanged.
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                break;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.index;
        ReminderAddDialogFragment fragment = this.fragment;
        switch (i4) {
            case 0:
                try {
                    // launchWhenStarted holds the check until the fragment is at least STARTED. A
                    // null charSequence takes the else branch and only clears the tag.
                    if (charSequence != null && ((FragmentReminderAddBinding) fragment.getBinding()).edtTitle.getTag() == null) {
                        LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenStarted(new TitleLengthCheck(charSequence, fragment, null));
                    } else {
                        ((FragmentReminderAddBinding) fragment.getBinding()).edtTitle.setTag(null);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                try {
                    if (charSequence != null && ((FragmentReminderAddBinding) fragment.getBinding()).edtDescription.getTag() == null) {
                        LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenStarted(new DescriptionLengthCheck(charSequence, fragment, null));
                    } else {
                        ((FragmentReminderAddBinding) fragment.getBinding()).edtDescription.setTag(null);
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
