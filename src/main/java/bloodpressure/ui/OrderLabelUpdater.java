/*
 * Serves as a one-argument callback for TrackerBloodPressureActivity whose f method dispatches on
 * type. Type 0 takes a clicked View and runs a TabSetupAction with argument 1 through the
 * activity. Type 1 takes a View and finishes the activity. Any other type takes an OrderRecord,
 * saves its rangeType under "order_blood_pressure" and writes the matching label into
 * timeRangeText. Every path returns Unit.INSTANCE.
 */
package bloodpressure.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bloodpressure.TrackerBloodPressureActivity;

import app.binding.BloodPressureBinding2;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import order.OrderRecord;
import qn.l_2;
import app.util.collection.j_2;
import strings.ListUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OrderLabelUpdater extends j_2 implements l_2 {

    /**
     * Types 0 and 1 expect a View argument and any other value expects an OrderRecord; passing the
     * wrong kind fails with ClassCastException.
     */
    public final int type;
    public final TrackerBloodPressureActivity activity;

    public OrderLabelUpdater(TrackerBloodPressureActivity trackerBloodPressureActivity, int i) {
        super(1);
        this.type = i;
        this.activity = trackerBloodPressureActivity;
    }

    @Override
    public final Object f(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        TrackerBloodPressureActivity trackerBloodPressureActivity = this.activity;
        int i = this.type;
        switch (i) {
            case 0:
                View view = (View) obj;
                // The inner switch tests the same type as the outer one, so in this branch it
                // always takes case 0.
                switch (i) {
                    case 0:
                        Intrinsics.checkNotNullParameter(view, "it");
                        trackerBloodPressureActivity.runAction(new TabSetupAction(trackerBloodPressureActivity, 1));
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(view, "it");
                        trackerBloodPressureActivity.finish();
                        break;
                }
                return unit;
            case 1:
                View view2 = (View) obj;
                // Here type is 1, so the inner switch always lands on default and the activity
                // finishes; its case 0 code is never reached.
                switch (i) {
                    case 0:
                        Intrinsics.checkNotNullParameter(view2, "it");
                        trackerBloodPressureActivity.runAction(new TabSetupAction(trackerBloodPressureActivity, 1));
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(view2, "it");
                        trackerBloodPressureActivity.finish();
                        break;
                }
                return unit;
            default:
                // Persists the chosen range type and shows its label
                OrderRecord orderRecord = (OrderRecord) obj;
                SharedPrefs sharedPrefs = trackerBloodPressureActivity.getSharePref();
                // Only rangeType is saved; startTime and endTime are used for the label but not
                // written to preferences.
                int i2 = orderRecord.rangeType;
                SharedPreferences sharedPreferences = ((SharedPrefStore) sharedPrefs).prefs;
                Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
                // apply() queues the write and returns at once, so the label below is set without
                // waiting for the write to finish.
                sharedPreferences.edit().putInt("order_blood_pressure", i2).apply();
                TextView textView = ((BloodPressureBinding2) trackerBloodPressureActivity.getBinding()).timeRangeText;
                int orderType = orderRecord.rangeType;
                String string;
                // Range type 1 maps to the all-time label, 2 to this month and 3 to this week, the
                // same numbers TimeRangeClickListener assigns. Any other value, such as a custom
                // range, shows both bounds formatted as dd/MM/yyyy with " - " between them.
                if (orderType != 1) {
                    if (orderType != 2) {
                        if (orderType != 3) {
                            string = ListUtils.join(app.util.AppUtils.formatTimeEnglish(orderRecord.startTime, "dd/MM/yyyy"), " - ", app.util.AppUtils.formatTimeEnglish(orderRecord.endTime, "dd/MM/yyyy"));
                        } else {
                            string = trackerBloodPressureActivity.getString(R.string.label_str68_this_week);
                        }
                    } else {
                        string = trackerBloodPressureActivity.getString(R.string.label_str68_this_month);
                    }
                } else {
                    string = trackerBloodPressureActivity.getString(R.string.label_str68_all_time);
                }
                textView.setText(string);
                return unit;
        }
    }
}
