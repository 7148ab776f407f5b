package app.tasks;

import com.shawnlin.numberpicker.NumberPicker;

import app.prefs.SharedPrefStore;
import app.ui.fragments.MyProfileFragment;

import bmi.BmiInfo;

/**
 * Number picker callback; kind names the picker. Kind 1 is the age picker of MyProfileFragment:
 * the picked age goes into the stored profile (info_bmi).
 */
public final class ValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final int kind;
    public final Object target;

    public ValueChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        switch (this.kind) {
            case 1:
            default: {
                MyProfileFragment fragment = (MyProfileFragment) this.target;
                BmiInfo info = fragment.bmiInfo;
                if (info == null) {
                    return;
                }
                info.age = newVal;
                ((SharedPrefStore) fragment.preferences).saveBmiInfo(info);
            }
        }
    }
}
