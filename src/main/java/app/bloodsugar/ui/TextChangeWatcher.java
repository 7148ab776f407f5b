/*
 * Reacts to edits in a text field; only onTextChanged does any work. For types 0 and 1 it forwards
 * a non-empty, changed value to the owner's view model, but when unitChanged is set it clears that
 * flag and skips the change instead. For any other type it enables the feedback submit button
 * exactly when the text is non-empty. The type and owner are fixed at construction and read on
 * every change.
 */
package app.bloodsugar.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.binding.AddBloodSugarBinding;
import app.binding.FeedbackBinding;
import app.bloodpressure.task.AppUtils;
import app.ui.dialog.FeedbackActivityCompanion;
import com.torvozo.bloodsugarpro.settings.activities.FeedbackActivity;

/**
 * One watcher for three text fields, chosen by type. 0 expects an AddBloodSugarFragment2, 1 an
 * AddBloodSugarFragment, and any other value a FeedbackActivity. An owner that does not match its type
 * fails the cast.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final int type;
    public final Object owner;

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public TextChangeWatcher(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int type = this.type;
        Object owner = this.owner;
        switch (type) {
            case 0: {
                // A null charSequence fails this check for types 0 and 1; the default branch
                // ignores null instead.
                AppUtils.checkParameterNotNull(charSequence, "charSequence");
                AddBloodSugarFragment2 fragment = (AddBloodSugarFragment2) owner;
                View tvNotValid = ((AddBloodSugarBinding) fragment.getBinding()).tvNotValid;
                AppUtils.checkNotNullMessage(tvNotValid, "binding.tvNotValid");
                // 8 is GONE: the invalid-value message is hidden on every edit, including a
                // skipped one, while type 1 leaves its views untouched.
                tvNotValid.setVisibility(8);
                // A change made by the code itself is skipped once
                if (fragment.getViewModel().unitChanged) {
                    fragment.getViewModel().unitChanged = false;
                } else if (charSequence.length() > 0 && fragment.getViewModel().isValueChanged(charSequence)) {
                    // Reached only for non-empty text that isValueChanged accepts; for example,
                    // clearing the field gives length 0, so nothing is sent.
                    fragment.getViewModel().setBloodSugarValue(charSequence);
                }
                return;
            }
            case 1: {
                AppUtils.checkParameterNotNull(charSequence, "charSequence");
                AddBloodSugarFragment fragment = (AddBloodSugarFragment) owner;
                int typeCode = AddBloodSugarFragment.DEFAULT_VALUE;
                // Same skip-once rule as type 0, applied through getViewModel3.
                if (fragment.getViewModel3().unitChanged) {
                    fragment.getViewModel3().unitChanged = false;
                } else if (charSequence.length() > 0 && fragment.getViewModel3().isValueChanged(charSequence)) {
                    fragment.getViewModel3().setBloodSugarValue(charSequence);
                }
                return;
            }
            default:
                if (charSequence != null) {
                    FeedbackActivity activity = (FeedbackActivity) owner;
                    // Example: a single space is not equal to "", so it enables the button, while
                    // deleting back to an empty field disables it.
                    if (!AppUtils.equalsNullSafe(charSequence.toString(), "")) {
                        FeedbackActivityCompanion companion = FeedbackActivity.Companion;
                        ((FeedbackBinding) activity.getBinding()).btnSubmit.setEnabled(true);
                    } else {
                        FeedbackActivityCompanion companion = FeedbackActivity.Companion;
                        ((FeedbackBinding) activity.getBinding()).btnSubmit.setEnabled(false);
                    }
                }
                return;
        }
    }
}
