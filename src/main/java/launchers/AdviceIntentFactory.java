package launchers;

import android.content.Context;
import android.content.Intent;

import com.torvozo.bloodsugarpro.bloodpressure.activities.DetailBloodHistoryActivity;

import records.BloodPressureRecord;

/**
 * Intent for the blood pressure record detail screen.
 */
public final class AdviceIntentFactory {
    private AdviceIntentFactory() {
    }

    /**
     * backToChart makes back return to the chart; editBlood marks a launch right after the record
     * was edited (the detail screen may then offer the rate dialog).
     */
    public static Intent bloodHistoryIntent(Context context, BloodPressureRecord record, boolean backToChart, boolean editBlood) {
        Intent intent = new Intent(context, DetailBloodHistoryActivity.class);
        intent.putExtra("bundle_blood_pressure", record);
        intent.putExtra("bundle_back_chart", backToChart);
        intent.putExtra("BUNDLE_edit_blood", editBlood);
        return intent;
    }
}
