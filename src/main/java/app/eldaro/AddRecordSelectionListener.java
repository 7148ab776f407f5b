/*
 * Writes a number chosen in a picker into the blood-pressure record held by the add-record
 * activity's view model, then refreshes that view model. The actionType fixed at construction
 * picks the field: 0 sets systolic, 1 sets diastolic, and any other value sets pulse. The systolic
 * and pulse paths then call the activity's showTutorialIfNeeded. The diastolic path instead runs
 * its own check of the activity's tutorialChecked flag and a stored preference before starting the
 * tutorial queue.
 */
package app.eldaro;

import com.torvozo.bloodsugarpro.bloodpressure.activities.PlusAddRecordActivity;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.AddRecordViewModel;

import app.picker.SelectListener;
import app.prefs.SharedPrefStore;
import records.BloodPressureRecord;
import kotlin.jvm.internal.Intrinsics;

public final class AddRecordSelectionListener implements SelectListener {
    /**
     * Chooses the switch branch in onSelected: 0 and 1 have their own cases, and every other
     * value, negative ones included, writes pulse.
     */
    public final int actionType;
    public final PlusAddRecordActivity activity;

    public AddRecordSelectionListener(PlusAddRecordActivity plusAddRecordActivity, int actionType) {
        this.actionType = actionType;
        this.activity = plusAddRecordActivity;
    }

    @Override
    public final void onSelected(int value) {
        int actionType = this.actionType;
        PlusAddRecordActivity this$0 = this.activity;
        switch (actionType) {
            case 0:
                int index = PlusAddRecordActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // getValue() can return null before a record exists. The picked value is then
                // dropped, but refresh still runs on the view model.
                BloodPressureRecord bloodPressureRecord = (BloodPressureRecord) this$0.getViewModel().recordData.getValue();
                if (bloodPressureRecord != null) {
                    bloodPressureRecord.systolic = value;
                }
                AddRecordViewModel.refresh(this$0.getViewModel());
                this$0.showTutorialIfNeeded();
                break;
            case 1:
                int index2 = PlusAddRecordActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BloodPressureRecord diastolicRecord = (BloodPressureRecord) this$0.getViewModel().recordData.getValue();
                if (diastolicRecord != null) {
                    diastolicRecord.diastolic = value;
                }
                AddRecordViewModel.refresh(this$0.getViewModel());
                // Start the record tutorial once, unless it was already shown
                if (!this$0.tutorialChecked) {
                    // SharedPreferences.getBoolean returns the default false when the key is
                    // absent, so with no stored flag the tutorial starts on the first diastolic
                    // pick.
                    if (!((SharedPrefStore) this$0.getSharePref()).prefs.getBoolean("show_tutorial_record", false)) {
                        this$0.startTutorialQueue();
                    }
                    // Set even when the preference blocked the tutorial, so later diastolic picks
                    // on this activity skip the preference read entirely.
                    this$0.tutorialChecked = true;
                    break;
                }
                break;
            default:
                int index3 = PlusAddRecordActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BloodPressureRecord pulseRecord = (BloodPressureRecord) this$0.getViewModel().recordData.getValue();
                if (pulseRecord != null) {
                    pulseRecord.pulse = value;
                }
                AddRecordViewModel.refresh(this$0.getViewModel());
                this$0.showTutorialIfNeeded();
                break;
        }
    }
}
