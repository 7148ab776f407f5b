/*
 * Writes each edit of one of EditRangeDialog's three range inputs straight into the BloodSugarType
 * held by the edit view model, then re-sends the state so observers redraw. fieldId 0 is the low
 * input and sets low, 1 is the high input and sets normal, and any other value is the diabetes
 * input, which sets diabetes and moves preDiabetes by the same amount. Only onTextChanged does any
 * work.
 */
package app.common;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.EditRangeBinding;
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.EditRangeViewModel;
import model.BloodSugarRangeState;
import model.BloodSugarType;
import bloodsugar.range.BloodSugarRanges;

public final class RangeTextWatcher implements TextWatcher {

    public final EditRangeDialog dialog;
    /**
     * Fixed at construction, so each watcher serves one field.
     */
    public final int fieldId;

    public RangeTextWatcher(EditRangeDialog dialog, int fieldId) {
        this.fieldId = fieldId;
        this.dialog = dialog;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
   public final void afterTextChanged(Editable s) {
    }

    @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (fieldId) {
            case 0:
                try {
                    // A non-null tag on the input makes the watcher skip this one change and clear
                    // the tag, so text set while a tag is attached is not written back; null text
                    // takes the same path.
                    if (text == null || ((EditRangeBinding) dialog.getBinding()).lowInput.getTag() != null) {
                        ((EditRangeBinding) dialog.getBinding()).lowInput.setTag(null);
                    } else {
                        // Empty or non-numeric text makes parseFloat throw NumberFormatException;
                        // the catch prints it and the model stays as it was.
                        float value = Float.parseFloat(text.toString());
                        EditRangeViewModel vm = dialog.getEditRangeViewModel();
                        // The type is changed in place, since t is the same object as
                        // s.bloodSugarType, and setValue re-sends that state to notify observers.
                        // A null state leaves the text ignored.
                        BloodSugarRangeState s = (BloodSugarRangeState) vm.lowRange.getValue();
                        if (s != null) {
                            vm.rangeChanged = true;
                            BloodSugarType t = s.bloodSugarType;
                            // A nonzero rangeUnit scales the typed number by 18 before it is
                            // stored, so typing 5.5 stores 99.0.
                            if (vm.rangeUnit != 0) {
                                BloodSugarRanges ranges = BloodSugarRanges.instance;
                                value *= 18;
                            }
                            t.low = value;
                            s.bloodSugarType = t;
                            vm.lowLiveData.setValue(s);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    if (text == null || ((EditRangeBinding) dialog.getBinding()).highInput.getTag() != null) {
                        ((EditRangeBinding) dialog.getBinding()).highInput.setTag(null);
                    } else {
                        float value = Float.parseFloat(text.toString());
                        EditRangeViewModel vm = dialog.getEditRangeViewModel();
                        BloodSugarRangeState s = (BloodSugarRangeState) vm.lowRange.getValue();
                        if (s != null) {
                            vm.rangeSaved = true;
                            BloodSugarType t = s.bloodSugarType;
                            if (vm.rangeUnit != 0) {
                                BloodSugarRanges ranges = BloodSugarRanges.instance;
                                value *= 18;
                            }
                            t.normal = value;
                            s.bloodSugarType = t;
                            vm.lowLiveData.setValue(s);
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                break;
            default:
                try {
                    if (text == null || ((EditRangeBinding) dialog.getBinding()).diabetesInput.getTag() != null) {
                        ((EditRangeBinding) dialog.getBinding()).diabetesInput.setTag(null);
                    } else {
                        float value = Float.parseFloat(text.toString());
                        EditRangeViewModel vm = dialog.getEditRangeViewModel();
                        BloodSugarRangeState s2 = (BloodSugarRangeState) vm.lowRange.getValue();
                        if (s2 != null) {
                            vm.rangeEnabled = true;
                            BloodSugarType t = s2.bloodSugarType;
                            if (vm.rangeUnit != 0) {
                                BloodSugarRanges ranges = BloodSugarRanges.instance;
                                value *= 18;
                            }
                            // delta keeps the gap between preDiabetes and diabetes: with diabetes
                            // 126 and preDiabetes 125, typing 130 gives delta 4 and preDiabetes
                            // 129.
                            float delta = value - t.diabetes;
                            t.diabetes = value;
                            t.preDiabetes += delta;
                            s2.bloodSugarType = t;
                            vm.lowLiveData.setValue(s2);
                        }
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                break;
        }
   }
}
