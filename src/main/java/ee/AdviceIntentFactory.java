package ee;

import android.content.Context;
import android.content.Intent;

import com.torvozo.bloodsugarpro.bloodpressure.TrackerBloodPressureActivity;

/**
 * Companion of the blood pressure tracker screen (TrackerBloodPressureActivity.companion, id 20):
 * newIntent opens the tracker.
 */
public final class AdviceIntentFactory {
    public final int id;

    public AdviceIntentFactory(int id, int mask) {
        this.id = id;
    }

    public final Intent newIntent(Context context) {
        return new Intent(context, TrackerBloodPressureActivity.class);
    }
}
