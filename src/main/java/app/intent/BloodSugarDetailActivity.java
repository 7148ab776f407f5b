package app.intent;

import android.app.Activity;
import android.content.Intent;

import records.BloodPressureRecord;

/**
 * The blood pressure add screen opened to edit a record (mask bit 2 leaves record out, bit 4
 * leaves backToChart false).
 */
public final class BloodSugarDetailActivity {
    private BloodSugarDetailActivity() {
    }

    public static Intent createIntent(Activity activity, BloodPressureRecord record, boolean backToChart, int mask) {
        return navigation.BloodSugarDetailActivity.addBloodPressureIntent(activity, record, backToChart, mask);
    }
}
