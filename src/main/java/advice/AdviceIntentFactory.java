package advice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torvozo.bloodsugarpro.App;
import com.torvozo.bloodsugarpro.advice.DetailAdviceActivity;
import com.torvozo.bloodsugarpro.common.provider.stress.StressAdviceRange;

import ads.AdvertiseManager;
import app.dialog.file.ShareFileDialog;
import app.ui.base.ViewBindingDialogFragment;
import model.BloodSugar;
import records.BloodPressureRecord;

/**
 * App-wide accessors and the intent of the advice screen.
 */
public final class AdviceIntentFactory {
    private AdviceIntentFactory() {
    }

    /** The running application. */
    public static App getInstance() {
        return App.app;
    }

    public static Context getContext() {
        return App.app;
    }

    public static Context getAppContext() {
        return App.app;
    }

    public static Context appContext() {
        return App.app;
    }

    /** The context used when a caller has none of its own. */
    public static Context getFallbackContext() {
        return App.app;
    }

    /** The app-update state UpdateTaskDialog follows. */
    public static AdvertiseManager getViewModel() {
        return AdvertiseManager.getInstance();
    }

    /** The share dialog of an exported file. */
    public static ViewBindingDialogFragment createShareDialog(String path) {
        ShareFileDialog dialog = new ShareFileDialog();
        Bundle arguments = new Bundle();
        arguments.putString("bundle_bunk", path);
        dialog.setArguments(arguments);
        return dialog;
    }

    /**
     * Opens DetailAdviceActivity with the advice of one record: a blood pressure record, a stress
     * range, a ready advice text or a blood sugar record. defaultsMask marks the arguments left at
     * their defaults (2 blood pressure, 4 stress, 8 advice text, 16 blood sugar); a defaulted advice
     * text is empty, the others are absent.
     */
    public static Intent createIntent(Context context, BloodPressureRecord bloodPressure, StressAdviceRange stressRange,
                                      String advice, BloodSugar bloodSugar, int defaultsMask) {
        Intent intent = new Intent(context, DetailAdviceActivity.class);
        intent.putExtra("heart_state_advice", (defaultsMask & 2) != 0 ? null : bloodPressure);
        intent.putExtra("stress_advice", (android.os.Parcelable) ((defaultsMask & 4) != 0 ? null : stressRange));
        intent.putExtra("blood_advice", (defaultsMask & 8) != 0 || advice == null ? "" : advice);
        intent.putExtra("blood_sugar_advice", (defaultsMask & 16) != 0 ? null : bloodSugar);
        return intent;
    }

    public static Intent newIntent(Context context, BloodPressureRecord bloodPressure, StressAdviceRange stressRange,
                                   String advice, BloodSugar bloodSugar, int defaultsMask) {
        return createIntent(context, bloodPressure, stressRange, advice, bloodSugar, defaultsMask);
    }
}
