package navigation;

import android.content.Context;
import android.content.Intent;

import com.torvozo.bloodsugarpro.App;

import records.BloodPressureRecord;

/**
 * The App (its current locale) and the intents of the pressure detail and sugar tracker screens.
 */
public final class AdviceIntentFactory {
    private AdviceIntentFactory() {
    }

    public static App getApp() {
        return App.instance;
    }

    /** The detail screen of a pressure record just saved (editBlood) from the add screen. */
    public static Intent createIntent(Context context, BloodPressureRecord record, boolean backToChart, boolean editBlood) {
        return launchers.AdviceIntentFactory.bloodHistoryIntent(context, record, backToChart, editBlood);
    }

    public static Intent buildIntent(Context context, boolean isModeSelect) {
        return NavUtils.trackerBloodSugarIntent(context, isModeSelect);
    }
}
