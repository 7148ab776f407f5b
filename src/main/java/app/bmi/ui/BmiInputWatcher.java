/*
 * Validates each edit of one BMI input field and, when the number is in range, writes it into the
 * activity's view model as centimetres or kilograms. The mode picks the unit: centimetres and
 * kilograms are stored as typed, pounds are divided by 2.204623, and feet or inches are combined
 * with the other stored height part and multiplied by 2.54. Empty, invalid or out-of-range text
 * disables the next button instead, with a toast only in the centimetre and kilogram modes. The
 * write is gated by isTutorialShown for height and isSaveEnabled for weight: while a flag is
 * false, an accepted value only sets the flag to true.
 */
package app.bmi.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bmi.activities.AddRecordBmiActivity;
import com.torvozo.bloodsugarpro.bmi.viewmodels.AddRecordBmiViewModel;

import app.bloodsugar.detail.CollectionUtils;
import app.bmi2.BmiUtils;

import java.util.ArrayList;

public final class BmiInputWatcher implements TextWatcher {
    // 0: height in cm, 1: weight in kg, 2: weight in lb, 3: height feet, otherwise height inches
    public final int mode;
    /**
     * Activity whose view model, flags and next button each edit reads or changes.
     */
    public final AddRecordBmiActivity activity;

    public BmiInputWatcher(AddRecordBmiActivity addRecordBmiActivity, int i) {
        this.mode = i;
        this.activity = addRecordBmiActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        float heightCm;
        float weightKg;
        float weightLb;
        int parseInt;
        float parseFloat;
        int i = this.mode;
        AddRecordBmiActivity addRecordBmiActivity = this.activity;
        switch (i) {
            case 0:
                // Null, empty or text rejected by isValidNumber skips both the parse and the toast
                // and goes straight to disabling the next button.
                if (editable != null && editable.length() != 0 && AddRecordBmiActivity.isValidNumber(editable.toString())) {
                    // If the stored heightCm and the typed value agree after roundToOneDecimal,
                    // the stored value is kept, so text that only repeats the stored height to one
                    // decimal does not overwrite its extra digits.
                    if (addRecordBmiActivity.roundToOneDecimal(addRecordBmiActivity.getViewModel().heightCm) == addRecordBmiActivity.roundToOneDecimal(Float.parseFloat(editable.toString()))) {
                        heightCm = addRecordBmiActivity.getViewModel().heightCm;
                    } else {
                        heightCm = Float.parseFloat(editable.toString());
                    }
                    // Inclusive bounds: 1 and 250 are accepted, while 0.9 or 250.1 fall through to
                    // the toast.
                    if (1.0f <= heightCm && heightCm <= 250.0f) {
                        // While isTutorialShown is false, the first accepted height only sets the
                        // flag and is not stored; later edits write into the view model.
                        if (addRecordBmiActivity.isTutorialShown) {
                            addRecordBmiActivity.getViewModel().setHeightCm(heightCm);
                            return;
                        } else {
                            addRecordBmiActivity.isTutorialShown = true;
                            return;
                        }
                    }
                    CollectionUtils.showToast(addRecordBmiActivity, R.string.label_str68_valid_height_cm);
                }
                // Reached both for invalid text and, after the toast, for out-of-range values, so
                // both leave the next button disabled.
                AddRecordBmiActivity.setNextButtonEnabled(addRecordBmiActivity, false);
                return;
            case 1:
                Log.d("afterTextChanged", "afterTextChanged: " + ((Object) editable));
                if (editable != null && editable.length() != 0 && AddRecordBmiActivity.isValidNumber(editable.toString())) {
                    if (addRecordBmiActivity.roundToOneDecimal(addRecordBmiActivity.getViewModel().weightKg) == addRecordBmiActivity.roundToOneDecimal(Float.parseFloat(editable.toString()))) {
                        weightKg = addRecordBmiActivity.getViewModel().weightKg;
                    } else {
                        weightKg = Float.parseFloat(editable.toString());
                    }
                    if (1.0f <= weightKg && weightKg <= 250.0f) {
                        // isSaveEnabled does for weight what isTutorialShown does for height:
                        // while false, the first accepted weight only sets it.
                        if (addRecordBmiActivity.isSaveEnabled) {
                            addRecordBmiActivity.getViewModel().setWeightKg(weightKg);
                            return;
                        } else {
                            addRecordBmiActivity.isSaveEnabled = true;
                            return;
                        }
                    }
                    CollectionUtils.showToast(addRecordBmiActivity, R.string.label_str68_valid_weight_kg);
                }
                AddRecordBmiActivity.setNextButtonEnabled(addRecordBmiActivity, false);
                return;
            case 2:
                // Pounds share isSaveEnabled with kilograms, but an out-of-range pound value shows
                // no toast and only disables the next button.
                if (editable != null && editable.length() != 0 && AddRecordBmiActivity.isValidNumber(editable.toString())) {
                    if (addRecordBmiActivity.roundToOneDecimal(addRecordBmiActivity.getViewModel().weightLb) == addRecordBmiActivity.roundToOneDecimal(Float.parseFloat(editable.toString()))) {
                        weightLb = addRecordBmiActivity.getViewModel().weightLb;
                    } else {
                        weightLb = Float.parseFloat(editable.toString());
                    }
                    // 551.2 lb is about 250 kg and 2 lb about 0.9 kg, so this range roughly
                    // mirrors the kilogram one.
                    if (2.0f <= weightLb && weightLb <= 551.2f) {
                        if (addRecordBmiActivity.isSaveEnabled) {
                            AddRecordBmiViewModel viewModel = addRecordBmiActivity.getViewModel();
                            ArrayList arrayList = BmiUtils.records;
                            // Stored in kilograms: 154.3 lb / 2.204623 gives about 69.99 kg.
                            viewModel.setWeightKg(weightLb / 2.204623f);
                            return;
                        } else {
                            addRecordBmiActivity.isSaveEnabled = true;
                            return;
                        }
                    }
                }
                AddRecordBmiActivity.setNextButtonEnabled(addRecordBmiActivity, false);
                return;
            case 3:
                Log.d("afterTextChanged", "afterTextChanged: " + ((Object) editable));
                if (editable != null && editable.length() != 0 && AddRecordBmiActivity.isValidNumber(editable.toString())) {
                    // A typed whole number that differs from the stored heightFeetPart is used as
                    // typed. Otherwise heightFeetPart is used instead.
                    if (addRecordBmiActivity.getViewModel().heightFeetPart != Integer.parseInt(editable.toString())) {
                        parseInt = Integer.parseInt(editable.toString());
                    } else {
                        parseInt = addRecordBmiActivity.getViewModel().heightFeetPart;
                    }
                    // Whole feet from 1 to 8 are accepted; 0 or 9 and above disable the next
                    // button.
                    if (1 <= parseInt && parseInt < 9) {
                        Log.d("syncViewInputUnit", "syncViewInputUnit2222: " + addRecordBmiActivity.getViewModel().heightFeetPart + "---" + addRecordBmiActivity.getViewModel().heightFeet);
                        // Shares the height flag with the centimetre field: while false, the first
                        // accepted feet value only sets it.
                        if (addRecordBmiActivity.isTutorialShown) {
                            AddRecordBmiViewModel viewModel2 = addRecordBmiActivity.getViewModel();
                            ArrayList arrayList2 = BmiUtils.records;
                            // heightFeet holds the inches part here: 5 ft with heightFeet 7 gives
                            // (7 + 60) * 2.54 = 170.18 cm.
                            viewModel2.setHeightCm((addRecordBmiActivity.getViewModel().heightFeet + (parseInt * 12)) * 2.54f);
                            return;
                        } else {
                            addRecordBmiActivity.isTutorialShown = true;
                            return;
                        }
                    }
                }
                AddRecordBmiActivity.setNextButtonEnabled(addRecordBmiActivity, false);
                return;
            default:
                Log.d("afterTextChanged", "afterTextChanged: " + ((Object) editable));
                if (editable != null && editable.length() != 0 && AddRecordBmiActivity.isValidNumber(editable.toString())) {
                    if (addRecordBmiActivity.getViewModel().heightFeet != Float.parseFloat(editable.toString())) {
                        parseFloat = Float.parseFloat(editable.toString());
                    } else {
                        parseFloat = addRecordBmiActivity.getViewModel().heightFeet;
                    }
                    // Inches may be fractional and up to 12 inclusive, unlike the whole-number
                    // feet field.
                    if (1.0f <= parseFloat && parseFloat <= 12.0f) {
                        Log.d("syncViewInputUnit", "syncViewInputUnit2222: " + addRecordBmiActivity.getViewModel().heightFeetPart + "---" + addRecordBmiActivity.getViewModel().heightFeet);
                        if (addRecordBmiActivity.isTutorialShown) {
                            AddRecordBmiViewModel viewModel3 = addRecordBmiActivity.getViewModel();
                            ArrayList arrayList3 = BmiUtils.records;
                            // Combined with the stored feet part: 5 ft and 7 in gives (60 + 7) *
                            // 2.54 = 170.18 cm.
                            viewModel3.setHeightCm((addRecordBmiActivity.getViewModel().heightFeetPart * 12 + parseFloat) * 2.54f);
                            return;
                        } else {
                            addRecordBmiActivity.isTutorialShown = true;
                            return;
                        }
                    }
                }
                AddRecordBmiActivity.setNextButtonEnabled(addRecordBmiActivity, false);
                return;
        }
    }

    /**
     * Both other TextWatcher callbacks are empty; only afterTextChanged reacts to edits.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
