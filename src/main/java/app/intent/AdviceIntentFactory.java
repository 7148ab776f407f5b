package app.intent;

import android.content.Context;
import android.content.Intent;

import com.torvozo.bloodsugarpro.common.provider.stress.StressAdviceRange;
import app.ui.base.ViewBindingDialogFragment;
import model.BloodSugar;
import records.BloodPressureRecord;

/**
 * Intents and dialogs the blood pressure screens open: the advice screen, the record detail screen
 * and the share dialog of an exported file.
 */
public final class AdviceIntentFactory {
    private AdviceIntentFactory() {
    }

    /** The advice screen (see advice.AdviceIntentFactory.createIntent for the mask). */
    public static Intent createIntent(Context context, BloodPressureRecord bloodPressure, StressAdviceRange stressRange,
                                      String adviceText, BloodSugar bloodSugar, int defaultsMask) {
        return advice.AdviceIntentFactory.createIntent(context, bloodPressure, stressRange, adviceText, bloodSugar, defaultsMask);
    }

    /**
     * The detail screen of one blood pressure record. backToChart makes back return to the chart;
     * editBlood marks a launch right after the record was saved.
     */
    public static Intent createIntent(Context context, BloodPressureRecord record, boolean backToChart, boolean editBlood) {
        return launchers.AdviceIntentFactory.bloodHistoryIntent(context, record, backToChart, editBlood);
    }

    /** The share dialog of the exported file at path. */
    public static ViewBindingDialogFragment createFilePreview(String path) {
        return advice.AdviceIntentFactory.createShareDialog(path);
    }

    public static ViewBindingDialogFragment newShareDialog(String path) {
        return advice.AdviceIntentFactory.createShareDialog(path);
    }
}
