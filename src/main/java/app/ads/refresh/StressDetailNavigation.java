/*
 * Deferred action that opens StressDetailActivity for one heart rate record. ClickHandler builds
 * it with type 1 and StressUiCallback with type 0, and both pass it to the fragment's postAction.
 * invoke and navigateToDetail both switch on type, but every branch starts the same intent, built
 * by StressIntentFactory from the host activity and the record.
 */
package app.ads.refresh;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torvozo.bloodsugarpro.stress.activities.StressDetailActivity;

import app.bloodpressure.task.AppUtils;
import app.functions.Function0;
import kotlin.Unit;
import stress.StressIntentFactory;
import records.HeartRateRecordWrapper;
import app.util.collection.KotlinLambda;

public final class StressDetailNavigation extends KotlinLambda implements Function0 {
    public final HeartRateRecordWrapper record;
    public final StressHomeFragment fragment;
    public final int type;

    public StressDetailNavigation(StressHomeFragment fragment, HeartRateRecordWrapper record, int type) {
        super(0);
        this.type = type;
        this.fragment = fragment;
        this.record = record;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                navigateToDetail();
                return unit;
            default:
                navigateToDetail();
                return unit;
        }
    }

    /**
     * requireActivity throws if the fragment has no host, so this must run while the fragment is
     * attached.
     */
    public final void navigateToDetail() {
        int i = this.type;
        HeartRateRecordWrapper wrap = this.record;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = StressDetailActivity.DEFAULT_FLAG;
                FragmentActivity requireActivity = fragment.requireActivity();
                AppUtils.checkNotNullMessage(requireActivity, "requireActivity()");
                fragment.startActivity(StressIntentFactory.detailIntent(requireActivity, wrap));
                return;
            default:
                int i3 = StressDetailActivity.DEFAULT_FLAG;
                FragmentActivity requireActivity2 = fragment.requireActivity();
                AppUtils.checkNotNullMessage(requireActivity2, "requireActivity()");
                // Only the non-zero path checks the record for null here. Type 0 relies on its
                // caller, StressUiCallback, which has already checked the record.
                AppUtils.checkNotNullMessage(wrap, "wrap");
                fragment.startActivity(StressIntentFactory.detailIntent(requireActivity2, wrap));
                return;
        }
    }
}
