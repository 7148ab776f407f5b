/*
 * Each instance is bound to one action code at construction. A unit tap selects one of the mg and
 * mmol buttons, deselects the other, and saves the choice through
 * SharedPrefStore.setUnitSugarMmol, which isUnitSugarMmol reads back.
 */
package app.ui.listeners;

import android.view.View;

import app.prefs.SharedPrefStore;
import app.reminder2.ReminderActionLambda;

import com.torvozo.bloodsugarpro.settings.activities.SetUnitActivity;

import databinding.ActivitySetUnitBinding;

/**
 * Click listener for <code>SetUnitActivity</code>.
 *
 * <p>Action 0 selects mg/dL and action 1 selects mmol/L as the blood sugar unit;
 * any other action hands a {@link ReminderActionLambda} to the activity.</p>
 */
public final class SetUnitClickListener implements View.OnClickListener {
    public final SetUnitActivity activity;
    public final int action;

    public SetUnitClickListener(SetUnitActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            // Stores false for mg/dL, the same value isUnitSugarMmol returns when nothing was
            // saved, so an unset choice also reads as mg/dL.
            case 0:
                ((ActivitySetUnitBinding) activity.getBinding()).btnMg.setSelected(true);
                ((ActivitySetUnitBinding) activity.getBinding()).btnMol.setSelected(false);
                ((SharedPrefStore) activity.sharePref).setUnitSugarMmol(false);
                break;
            // Stores true, the only value that makes isUnitSugarMmol report mmol/L.
            case 1:
                ((ActivitySetUnitBinding) activity.getBinding()).btnMg.setSelected(false);
                ((ActivitySetUnitBinding) activity.getBinding()).btnMol.setSelected(true);
                ((SharedPrefStore) activity.sharePref).setUnitSugarMmol(true);
                break;
            default:
                // Any other action code passes a ReminderActionLambda built with code 1 and this
                // activity to showInterstitialAd.
                activity.showInterstitialAd(new ReminderActionLambda(1, activity));
        }
    }
}
