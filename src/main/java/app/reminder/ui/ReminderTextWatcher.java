/*
 * Text watcher for the title field (index 0) and the description field (any other index) of the
 * add-reminder screen. A change while the field has no tag launches a TitleLengthUpdater or
 * DescriptionLengthUpdater with launchWhenStarted in the activity's lifecycle scope, and that
 * updater applies the length limit. A change made while the field carries a tag is skipped and the
 * tag cleared, which lets the updaters' own resets pass without another check.
 */
package app.reminder.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.ReminderEditBinding;

import com.torvozo.bloodsugarpro.reminder.activities.ReminderAddNewActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ReminderTextWatcher implements TextWatcher {
    public final int index;
    public final ReminderAddNewActivity activity;

    public ReminderTextWatcher(ReminderAddNewActivity reminderAddNewActivity, int i) {
        this.index = i;
        this.activity = reminderAddNewActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Only a null check, and both indexes do the same.
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.index) {
            case 0:
                try {
                    // The tag is one-shot: the first change after it is set is skipped and the tag
                    // removed, so the next typed change is checked again. A null sequence is
                    // treated the same way.
                    if (charSequence == null || ((ReminderEditBinding) this.activity.getBinding()).edtTitle.getTag() != null) {
                        ((ReminderEditBinding) this.activity.getBinding()).edtTitle.setTag(null);
                        return;
                    } else {
                        // The text is captured now, but the updater runs only once the activity is
                        // at least started; each edit launches its own updater.
                        LifecycleOwnerKt.getLifecycleScope(this.activity).launchWhenStarted(new TitleLengthUpdater(charSequence, this.activity, null));
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                try {
                    if (charSequence == null || ((ReminderEditBinding) this.activity.getBinding()).edtDescription.getTag() != null) {
                        ((ReminderEditBinding) this.activity.getBinding()).edtDescription.setTag(null);
                        return;
                    } else {
                        // Same flow as index 0, applied to the description with its own updater.
                        LifecycleOwnerKt.getLifecycleScope(this.activity).launchWhenStarted(new DescriptionLengthUpdater(charSequence, this.activity, null));
                        return;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
