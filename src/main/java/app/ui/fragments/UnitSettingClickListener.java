/*
 * Handles clicks on the unit settings screen, choosing the action by the index given at
 * construction. Index 0 sets a white status bar and calls i0_2.C; 1 and 2 select kg or lbs and
 * store it with setInitBmi; 3 and any other value select mg or mmol, store it with
 * setUnitSugarMmol and post DefaultHolder.INSTANCE on the default EventBus so subscribers learn of
 * the change.
 */
package app.ui.fragments;

import android.view.View;

import com.blood.sugar.diabetes.tracker.R;
import com.google.android.gms.internal.play_billing.i0_2;

import app.binding.SetUnitBinding;
import app.bloodpressure.task.AppUtils;
import app.model.DefaultHolder;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import events.EventCenter;

public final class UnitSettingClickListener implements View.OnClickListener {
    /**
     * UnitSettingFragment passes 0 for back, 1 for kg, 2 for lbs, 3 for mg and 4 for mmol.
     */
    public final int index;
    public UnitSettingClickListener(UnitSettingFragment unitSettingFragment, int i) {
        this.index = i;
        this.fragment = unitSettingFragment;
    }

    public final UnitSettingFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The same object is posted for mg and mmol alike, so the event itself does not tell the
        // two units apart.
        DefaultHolder onUnitUpdate = DefaultHolder.INSTANCE;
        int clickedIndex = this.index;
        int defaultUnitIndex = UnitSettingFragment.DEFAULT_UNIT_INDEX;
        UnitSettingFragment settingFragment = this.fragment;
        switch (clickedIndex) {
            case 0:
                AppUtils.checkParameterNotNull(settingFragment, "this$0");
                settingFragment.setStatusBarStyle(R.color.white, false);
                i0_2.C(settingFragment);
                return;
            case 1:
                // The weight unit is stored through setInitBmi, false for kg and true for lbs,
                // matching how UnitSettingFragment.inflateBinding reads isInitBmi.
                AppUtils.checkParameterNotNull(settingFragment, "this$0");
                ((SetUnitBinding) settingFragment.getBinding()).btnKg.setSelected(true);
                ((SetUnitBinding) settingFragment.getBinding()).btnLbs.setSelected(false);
                ((SharedPrefStore) settingFragment.getPreferences()).setInitBmi(false);
                return;
            case 2:
                AppUtils.checkParameterNotNull(settingFragment, "this$0");
                ((SetUnitBinding) settingFragment.getBinding()).btnKg.setSelected(false);
                ((SetUnitBinding) settingFragment.getBinding()).btnLbs.setSelected(true);
                ((SharedPrefStore) settingFragment.getPreferences()).setInitBmi(true);
                return;
            case 3:
                AppUtils.checkParameterNotNull(settingFragment, "this$0");
                ((SetUnitBinding) settingFragment.getBinding()).btnMg.setSelected(true);
                ((SetUnitBinding) settingFragment.getBinding()).btnMol.setSelected(false);
                // getPreferences throws through throwUninitialized if injection has not run yet.
                SharedPrefs preferences = settingFragment.getPreferences();
                ((SharedPrefStore) preferences).setUnitSugarMmol(false);
                 // The event is posted after the preference write has been issued.
                 org.greenrobot.eventbus.EventBus eventCenter = EventCenter.getDefault();
                eventCenter.post(onUnitUpdate);
                return;
            // Index 4 and every value outside 0 to 3 choose mmol.
            default:
                AppUtils.checkParameterNotNull(settingFragment, "this$0");
                ((SetUnitBinding) settingFragment.getBinding()).btnMg.setSelected(false);
                ((SetUnitBinding) settingFragment.getBinding()).btnMol.setSelected(true);
                SharedPrefs preferences2 = settingFragment.getPreferences();
                ((SharedPrefStore) preferences2).setUnitSugarMmol(true);
                 org.greenrobot.eventbus.EventBus eventCenter2 = EventCenter.getDefault();
                eventCenter2.post(onUnitUpdate);
                return;
        }
    }
}
