/*
 * Watches the title field (action 0) or the description field (any other action) of the reminder
 * edit screen and hands each change to a coroutine that validates it. The field tag is a one-shot
 * skip marker shared with TitleTextUpdater and DescriptionTextUpdater. When an updater rejects
 * too-long text it tags the field and calls setText. The next change seen here only clears the tag
 * instead of starting another updater, which keeps the restore from looping.
 */
package app.reminder.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.ReminderEditBinding;

import com.torvozo.bloodsugarpro.reminder.activities.ReminderEditActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

public final class EditorTextWatcher implements TextWatcher {
    public final int action;
    public final ReminderEditActivity activity;

    public EditorTextWatcher(ReminderEditActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.action) {
            case 0:
                // Only the Kotlin null check runs here; the text before the change is not used.
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.action) {
            case 0:
                // An exception here, such as one from binding access, is printed and dropped, so
                // it does not propagate out of the watcher.
                try {
                    // A null sequence or a present tag goes to the else branch, which clears the
                    // tag so the following edit is processed again.
                    if (charSequence != null && ((ReminderEditBinding) this.activity.getBinding()).edtTitle.getTag() == null) {
                        LifecycleOwnerKt.getLifecycleScope(this.activity).launchWhenStarted(new TitleTextUpdater(charSequence, this.activity, null));
                    } else {
                        ((ReminderEditBinding) this.activity.getBinding()).edtTitle.setTag((Object) null);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                try {
                    if (charSequence != null && ((ReminderEditBinding) this.activity.getBinding()).edtDescription.getTag() == null) {
                        LifecycleOwnerKt.getLifecycleScope(this.activity).launchWhenStarted(new DescriptionTextUpdater(charSequence, this.activity, null));
                    } else {
                        ((ReminderEditBinding) this.activity.getBinding()).edtDescription.setTag((Object) null);
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
