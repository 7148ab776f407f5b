package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.torvozo.bloodsugarpro.MainActivity;
import com.torvozo.bloodsugarpro.bloodpressure.activities.PlusAddRecordActivity;
import com.torvozo.bloodsugarpro.bloodsugar.activities.BloodSugarActivity;

import order.OrderRecord;
import records.BloodPressureRecord;

/**
 * Intents of the main, add-pressure and blood-sugar screens. The last int of each method marks
 * the arguments the caller left to their defaults: bit n stands for the n-th argument.
 */
public final class BloodSugarDetailActivity {
    private BloodSugarDetailActivity() {
    }

    /**
     * The main screen. After a language change it starts over as the only screen, so every screen
     * is drawn again in the new language.
     */
    public static Intent mainIntent(Activity activity, boolean isChangeLanguage, int mask) {
        if ((mask & 2) != 0) {
            isChangeLanguage = false;
        }
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("is_change_lan_info_detail", isChangeLanguage);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /** The blood pressure add screen, filled with record when one is given. */
    public static Intent addBloodPressureIntent(Activity activity, BloodPressureRecord record, boolean backToChart, int mask) {
        if ((mask & 2) != 0) {
            record = null;
        }
        if ((mask & 4) != 0) {
            backToChart = false;
        }
        Intent intent = new Intent(activity, PlusAddRecordActivity.class);
        if (record != null) {
            intent.putExtra("bundle_blood_pressure", record);
        }
        intent.putExtra("bundle_back_chart", backToChart);
        return intent;
    }

    /**
     * The blood sugar screen: action 1 analysis (in the given order), 3 add, 4 the record with id
     * bloodSugarId.
     */
    public static Intent bloodSugarIntent(Context context, Long bloodSugarId, int action, OrderRecord order, boolean backToChart, int mask) {
        if ((mask & 2) != 0) {
            bloodSugarId = null;
        }
        if ((mask & 4) != 0) {
            action = 1;
        }
        if ((mask & 8) != 0) {
            order = null;
        }
        if ((mask & 16) != 0) {
            backToChart = false;
        }
        Intent intent = new Intent(context, BloodSugarActivity.class);
        if (bloodSugarId != null) {
            intent.putExtra("arg_blood_sugar_id", bloodSugarId.longValue());
        }
        intent.putExtra("arg_action_blood", action);
        if (order != null) {
            intent.putExtra("arg_order_blood", order);
        }
        intent.putExtra("arg_back_to_chart", backToChart);
        return intent;
    }

    public static Intent newIntent(Context context, Long bloodSugarId, Integer action, OrderRecord order, boolean backToChart, int mask) {
        return bloodSugarIntent(context, bloodSugarId, action != null ? action.intValue() : 1, order, backToChart, mask);
    }
}
