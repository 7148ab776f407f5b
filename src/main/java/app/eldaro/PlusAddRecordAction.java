/*
 * Runs one of three actions chosen by id when a() is invoked: id 0 returns
 * BloodPressureRepository.timeTagNames for the activity, and every other id calls navigate() and
 * returns Unit.
 */
package app.eldaro;

import com.torvozo.bloodsugarpro.bloodpressure.activities.DetailBloodHistoryActivity;
import com.torvozo.bloodsugarpro.bloodpressure.activities.PlusAddRecordActivity;

import java.util.ArrayList;

import app.pressure.BloodPressureRepository;
import records.BloodPressureRecord;
import app.intent.AdviceIntentFactory;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PlusAddRecordAction extends rn.j_2 implements qn.a_2 {
    public final int id;
    public final PlusAddRecordActivity activity;

    public PlusAddRecordAction(PlusAddRecordActivity activity, int id) {
        super(0);
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0: {
                ArrayList items = BloodPressureRepository.records;
                return BloodPressureRepository.timeTagNames(activity);
            }
            case 1:
                navigate();
                return unit;
            default:
                navigate();
                return unit;
        }
    }

    /**
     * Only id 1 opens the next screen; every other id, including 0 if navigate() is called
     * directly, finishes the activity instead.
     */
    public final void navigate() {
        int id = this.id;
        PlusAddRecordActivity activity = this.activity;
        switch (id) {
            case 1: {
                int i = DetailBloodHistoryActivity.INIT_MARKER;
                int marker = PlusAddRecordActivity.INIT_MARKER;
                Object record = activity.getViewModel().record.getValue();
                // The record must already be set in the view model; if its value is null,
                // checkNotNull throws a NullPointerException and no activity is started.
                Intrinsics.checkNotNull(record);
                // opens the detail screen for the saved record
                activity.startActivity(AdviceIntentFactory.createIntent(activity, (BloodPressureRecord) record, activity.backToChart, true));
                return;
            }
            default:
                activity.finish();
                return;
        }
    }
}
