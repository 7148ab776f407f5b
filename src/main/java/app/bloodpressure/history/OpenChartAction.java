/*
 * Action run for the tracker fragment that opens another screen according to the mode given at
 * construction. a delegates to launchChart and returns Unit. Mode 0 starts EldaRoActivity with the
 * view model's current order, put under the extra key bundle_order. Any other mode asks
 * AdviceIntentFactory for an intent built from the selected record and starts it, or does nothing
 * when no record is selected.
 */
package app.bloodpressure.history;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import records.BloodPressureRecord;
import order.OrderRecord;
import app.bloodpressure.task.AppUtils;
import app.intent.AdviceIntentFactory;
import app.util.collection.KotlinLambda;

import com.torvozo.bloodsugarpro.bloodpressure.activities.EldaRoActivity;
import com.torvozo.bloodsugarpro.bloodpressure.activities.DetailBloodHistoryActivity;

import qn.a_2;
import kotlin.Unit;

public final class OpenChartAction extends KotlinLambda implements a_2 {
    /**
     * Only 0 is singled out; every other value, such as 1 or 5, opens the record details.
     */
    public final int mode;
    public final BloodPressureTrackerFragment fragment;

    public OpenChartAction(BloodPressureTrackerFragment bloodPressureTrackerFragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = bloodPressureTrackerFragment;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = Unit.INSTANCE;
        // Both branches only call launchChart, which switches on mode itself. The value returned
        // is always Unit.INSTANCE.
        switch (this.mode) {
            case 0:
                launchChart();
                return unit;
            default:
                launchChart();
                return unit;
        }
    }

    // Mode 0 opens the chart screen, any other mode opens the details of the selected record.
    public final void launchChart() {
        Intent intent;
        int i = this.mode;
        BloodPressureTrackerFragment bloodPressureTrackerFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = EldaRoActivity.DEFAULT_ORDER;
                FragmentActivity requireActivity = bloodPressureTrackerFragment.requireActivity();
                AppUtils.checkNotNullMessage(requireActivity, "requireActivity()");
                int i3 = BloodPressureTrackerFragment.DEFAULT_INDEX;
                // The order is read from the view model at the moment of the tap, cast to
                // OrderRecord, and given to checkParameterNotNull before it is put into the
                // intent.
                OrderRecord orderRecord = (OrderRecord) bloodPressureTrackerFragment.getViewModel().order.getValue();
                AppUtils.checkParameterNotNull(orderRecord, "order");
                // The intent is built from the fragment's activity, but startActivity is called on
                // the fragment itself.
                Intent intent2 = new Intent(requireActivity, EldaRoActivity.class);
                // bundle_order is the only extra this intent carries.
                intent2.putExtra("bundle_order", orderRecord);
                bloodPressureTrackerFragment.startActivity(intent2);
                return;
            default:
                int i4 = BloodPressureTrackerFragment.DEFAULT_INDEX;
                // Like the order, the selected record is read at the time of the call, so a
                // selection made after the action was created is still used.
                BloodPressureRecord bloodPressureRecord = (BloodPressureRecord) bloodPressureTrackerFragment.getViewModel().selectedRecord.getValue();
                // No selected record leaves intent null, and the null check below then skips
                // startActivity, so a tap with nothing selected has no effect.
                if (bloodPressureRecord != null) {
                    int i5 = DetailBloodHistoryActivity.DEFAULT_FLAG;
                    FragmentActivity requireActivity2 = bloodPressureTrackerFragment.requireActivity();
                    AppUtils.checkNotNullMessage(requireActivity2, "requireActivity()");
                    // Both boolean flags are passed as false, and the record goes in as read from
                    // the view model.
                    intent = AdviceIntentFactory.createIntent(requireActivity2, bloodPressureRecord, false, false);
                } else {
                    intent = null;
                }
                if (intent != null) {
                    bloodPressureTrackerFragment.startActivity(intent);
                }
                return;
        }
    }
}
