package databinding;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The text and end-date views of the quick reminder dialog (dialog_set_reminder) under the names
 * its text watchers and SwitchCheckedListener use. DialogSetReminderBinding is the binding itself.
 * The index-0 listener sits on rb_on and unchecks swEndDate, so swEndDate is rb_never and
 * swNeverEnd is rb_on.
 */
public abstract class FragmentReminderAddBinding implements ViewBinding {
    public final EditText edtTitle;
    public final EditText edtDescription;
    public final TextView tvTitleCount;
    public final TextView tvDescriptionCount;
    public final CompoundButton swEndDate;
    public final CompoundButton swNeverEnd;

    protected FragmentReminderAddBinding(EditText edtTitle, EditText edtDescription, TextView tvTitleCount, TextView tvDescriptionCount, CompoundButton swEndDate, CompoundButton swNeverEnd) {
        this.edtTitle = edtTitle;
        this.edtDescription = edtDescription;
        this.tvTitleCount = tvTitleCount;
        this.tvDescriptionCount = tvDescriptionCount;
        this.swEndDate = swEndDate;
        this.swNeverEnd = swNeverEnd;
    }
}
