/*
 * Handles the clicks of several buttons on the new-heart-rate-record screen. The action index
 * fixed at construction picks the behaviour. Index 0 opens an info dialog built from the
 * fragment's age, gender and mode. Index 1 reuses or builds a blood-pressure record, fills it from
 * the fragment's chosen time, heart rate and mode, and hands it to a coroutine that saves it.
 * Index 3 opens the time picker, and index 2 or any other value opens the date picker. The
 * fragment's state is read when the click happens, not when the listener is created.
 */
package heartrate.ui2;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;
import app.dialog.DialogFactory;
import app.dialog.HeartRateInfoDialog;
import bmi.BmiInfo;
import app.ui.base.ViewBindingDialogFragment;
import app.util.Checks;
import app.util.CoroutineLauncher;
import coroutine.Dispatchers;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Only 0 to 3 have their own cases; any other index falls to
     * the default, which behaves like 2.
     */
    public final int action;
    public final NewHeartRateRecordFragment fragment;

    public ActionClickListener(NewHeartRateRecordFragment newHeartRateRecordFragment, int index) {
        this.action = index;
        this.fragment = newHeartRateRecordFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        NewHeartRateRecordFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                int state = NewHeartRateRecordFragment.DEFAULT_STATE;
                Checks.checkParameterNotNull(fragment, "this$0");
                int dialogState = HeartRateInfoDialog.DEFAULT_STATE;
                // The fragment's bmiInfo must be set before this button can be used. A null value
                // raises an uninitialized-property error instead of opening the dialog.
                BmiInfo bmiInfo = fragment.bmiInfo;
                if (bmiInfo == null) {
                    Checks.throwUninitialized("bmiInfo");
                    throw null;
                }
                ViewBindingDialogFragment dialog = DialogFactory.newHeartRateInfoDialog(bmiInfo.age, bmiInfo.gender, fragment.mode);
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Checks.checkNotNullMessage(childFragmentManager, "childFragmentManager");
                // The dialog is shown through the child fragment manager, so its lifecycle follows
                // this fragment. Its tag is the dialog class's simple name.
                dialog.show(childFragmentManager, HeartRateInfoDialog.class.getSimpleName());
                return;
            }
            case 1: {
                int state = NewHeartRateRecordFragment.DEFAULT_STATE;
                Checks.checkParameterNotNull(fragment, "this$0");
                BloodPressureRecord record;
                // Editing reuses the selected record, otherwise a new one is created
                if (fragment.isEdit) {
                    HeartRateRecordWrapper selected = fragment.getHeartRateViewModel().selectedRecord;
                    // In edit mode, a missing selection or a selection without a blood-pressure
                    // record also falls back to a fresh record. The steps below therefore always
                    // have an object to fill.
                    if (selected == null || (record = selected.bloodPressure) == null) {
                        record = new BloodPressureRecord(null, 0, 0, 0, 0, 0L, 0, 0, 0, 2047);
                    }
                } else {
                    record = new BloodPressureRecord(null, 0, 0, 0, 0, 0L, 0, 0, 0, 2047);
                }
                // These fields are overwritten even on a reused record. The chosen heart rate goes
                // into systolic and the mode into tag. Pulse and diastolic are zeroed and the
                // synced flag is cleared.
                record.date = fragment.calendar.getTimeInMillis();
                record.systolic = fragment.heartRate;
                record.tag = fragment.mode;
                record.pulse = 0;
                record.diastolic = 0;
                record.synced = false;
                // Saving is handed to SaveRecordCoroutine through CoroutineLauncher, and onClick
                // returns without waiting for it.
                CoroutineLauncher.launch$default(com.google.android.gms.internal.play_billing.i0_2.a(Dispatchers.b), null,
                        new SaveRecordCoroutine(record, fragment, null), 3);
                return;
            }
            case 2: {
                int state = NewHeartRateRecordFragment.DEFAULT_STATE;
                Checks.checkParameterNotNull(fragment, "this$0");
                fragment.showDatePicker();
                return;
            }
            case 3: {
                int state = NewHeartRateRecordFragment.DEFAULT_STATE;
                Checks.checkParameterNotNull(fragment, "this$0");
                fragment.showTimePicker();
                return;
            }
            // Any index other than 0 to 3 opens the date picker, the same as index 2.
            default: {
                int state = NewHeartRateRecordFragment.DEFAULT_STATE;
                Checks.checkParameterNotNull(fragment, "this$0");
                fragment.showDatePicker();
                return;
            }
        }
    }
}
