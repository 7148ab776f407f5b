package companions;

import android.content.Context;
import android.content.Intent;

import com.torvozo.bloodsugarpro.stress.StressActivity;

/**
 * Intent of the stress screen, as ReminderActionLambda opens it from the stress home card.
 */
public final class ActivityCompanions {

    private ActivityCompanions() {
    }

    /**
     * StressActivity reads "to_measure" and "to_chart". Bit 4 of mask leaves toChart at its
     * default, false.
     */
    public static Intent newIntent(Context context, boolean toMeasure, boolean toChart, int mask) {
        Intent intent = new Intent(context, StressActivity.class);
        intent.putExtra("to_measure", toMeasure);
        intent.putExtra("to_chart", (mask & 4) != 0 ? false : toChart);
        return intent;
    }
}
