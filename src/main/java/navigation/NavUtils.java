package navigation;

import android.content.Context;
import android.content.Intent;

import com.torvozo.bloodsugarpro.bloodsugar.TrackerBloodSugarActivity;

/**
 * Intent of the blood sugar tracker screen.
 */
public final class NavUtils {
    private NavUtils() {
    }

    /** isModeSelect opens the tracker in its record-selection mode. */
    public static Intent trackerBloodSugarIntent(Context context, boolean isModeSelect) {
        Intent intent = new Intent(context, TrackerBloodSugarActivity.class);
        intent.putExtra("arg_mode_select", isModeSelect);
        return intent;
    }
}
