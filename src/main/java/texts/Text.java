package texts;

import android.os.Parcel;
import android.text.TextUtils;

import androidx.customview.view.AbsSavedState;

/**
 * Saved state of a text field: the view state it extends, then its result (error) and message
 * (helper) texts.
 */
public class Text extends AbsSavedState {
    public CharSequence result;
    public CharSequence message;

    public Text(Parcel parcel) {
        super(parcel, null);
        this.result = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.message = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        TextUtils.writeToParcel(this.result, dest, flags);
        TextUtils.writeToParcel(this.message, dest, flags);
    }
}
