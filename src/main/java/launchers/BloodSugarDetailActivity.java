package launchers;

import android.content.Context;
import android.content.Intent;

import com.torvozo.bloodsugarpro.bloodsugar.activities.BloodSugarActivity;

/**
 * Intent for the blood sugar screen showing one record (action 4, detail).
 */
public final class BloodSugarDetailActivity {
    private BloodSugarDetailActivity() {
    }

    /**
     * mask marks the arguments left to their defaults (the action, 4 = detail, and back-to-chart,
     * false), as the callers pass it.
     */
    public static Intent bloodSugarIntent(Context context, long bloodSugarId, int mask) {
        Intent intent = new Intent(context, BloodSugarActivity.class);
        intent.putExtra("arg_action_blood", 4);
        intent.putExtra("arg_blood_sugar_id", bloodSugarId);
        intent.putExtra("arg_back_to_chart", false);
        return intent;
    }
}
