/*
 * Closes the soft keyboard when the user presses Done in one of the add-record BMI inputs. Each
 * instance carries an index, but every index runs the same steps. Done hides the keyboard for the
 * edited view through CompatUtils and returns true, and any other action returns false.
 */
package app.bmi.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.bloodpressure.task.AppUtils;
import app.support.CompatUtils;
import com.torvozo.bloodsugarpro.bmi.activities.AddRecordBmiActivity;

public final class AddRecordBmiEditorActionListener implements TextView.OnEditorActionListener {

    /**
     * Selects which branch runs; all branches behave alike, so an unknown index gets the same
     * handling through default.
     */
    public final int index;

    public final AddRecordBmiActivity activity;

    public AddRecordBmiEditorActionListener(AddRecordBmiActivity addRecordBmiActivity, int i2) {
        this.index = i2;
        this.activity = addRecordBmiActivity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean result = false;
        // The cases are identical, so a new index needs no new branch here.
        switch (index) {
            case 0:
                int i5 = AddRecordBmiActivity.NO_FLAG;
                AppUtils.checkParameterNotNull(activity, "this$0");
                // Returning true tells the TextView the action is consumed. Returning false for
                // Next, Go or any other action lets the framework run its default handling, such
                // as moving focus.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AppUtils.checkNotNullMessage(v, "v");
                    CompatUtils.hideKeyboard(activity, v);
                    return true;
                }
                return result;
            case 1:
                int i4 = AddRecordBmiActivity.NO_FLAG;
                AppUtils.checkParameterNotNull(activity, "this$0");
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AppUtils.checkNotNullMessage(v, "v");
                    CompatUtils.hideKeyboard(activity, v);
                    return true;
                }
                return result;
            case 2:
                int i3 = AddRecordBmiActivity.NO_FLAG;
                AppUtils.checkParameterNotNull(activity, "this$0");
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AppUtils.checkNotNullMessage(v, "v");
                    CompatUtils.hideKeyboard(activity, v);
                    return true;
                }
                return result;
            case 3:
                int i2 = AddRecordBmiActivity.NO_FLAG;
                AppUtils.checkParameterNotNull(activity, "this$0");
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AppUtils.checkNotNullMessage(v, "v");
                    CompatUtils.hideKeyboard(activity, v);
                    return true;
                }
                return result;
            default:
                int i = AddRecordBmiActivity.NO_FLAG;
                AppUtils.checkParameterNotNull(activity, "this$0");
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AppUtils.checkNotNullMessage(v, "v");
                    CompatUtils.hideKeyboard(activity, v);
                    return true;
                }
                return result;
        }
    }
}
