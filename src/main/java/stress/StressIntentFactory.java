package stress;

import android.content.Context;
import android.content.Intent;

import com.torvozo.bloodsugarpro.stress.activities.StressDetailActivity;

import records.HeartRateRecordWrapper;

/**
 * Intent for the stress record detail screen; the record travels under "key_detail".
 */
public final class StressIntentFactory {
    private StressIntentFactory() {
    }

    public static Intent detailIntent(Context context, HeartRateRecordWrapper record) {
        Intent intent = new Intent(context, StressDetailActivity.class);
        intent.putExtra("key_detail", record);
        return intent;
    }
}
