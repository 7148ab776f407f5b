/*
 * One click listener class serves the buttons of the heart-rate and stress record screen, chosen
 * by the action code given at construction. Codes 0 and 1 open info dialogs in the fragment's
 * child manager, 2 and 3 both open the date picker, and 4 opens the time picker. Any other code
 * saves a record built from the fragment's calendar and latest measure result in a background
 * coroutine.
 */
package heartrate.ui2;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.dialog.HeartRateInfoDialog;
import app.dialogs.StressInfoDialog;
import app.heartrate4.MeasureResult;
import app.prefs.SharedPrefStore;
import app.ui.AppFactory;
import app.ui.base.ViewBindingDialogFragment;
import coroutines.Dispatchers;
import launcher.CoroutineLauncher;
import layout.StressInfoDialogBinding;
import records.BloodPressureRecord;
import bmi.BmiInfo;

public final class MeasureActionClickListener implements View.OnClickListener {

    /**
     * Fixed per instance; every value outside 0 to 4 takes the save branch.
     */
    public final int action;

    public final NewHrStressRecordFragment fragment;

    public MeasureActionClickListener(NewHrStressRecordFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        NewHrStressRecordFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                // The stored age and gender, plus the current measure mode, feed the dialog, which
                // is tagged with HeartRateInfoDialog's simple name.
                BmiInfo settings = ((SharedPrefStore) fragment.getPref()).getInfoBmi();
                ViewBindingDialogFragment dialog = AppFactory.newAgeGenderModeFragment(settings.age, settings.gender, fragment.getMeasureMode());
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                dialog.showDialog(childFragmentManager, HeartRateInfoDialog.class.getSimpleName());
                break;
            }
            case 1: {
                ViewBindingDialogFragment<?> dialog = new StressInfoDialog();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                dialog.showDialog(childFragmentManager, StressInfoDialog.class.getSimpleName());
                break;
            }
            case 2:
                fragment.showDatePicker();
                break;
            case 3:
                fragment.showDatePicker();
                break;
            case 4:
                fragment.showTimePicker();
                break;
            default: {
                BloodPressureRecord record = new BloodPressureRecord(null, 0, 0, 0, 0, 0L, 0, 0, 0, 2047);
                record.date = fragment.calendar.getTimeInMillis();
                MeasureResult result = fragment.getMeasureResult();
                // Saving needs a measure result: with none, the click does nothing.
                // getMeasureResult is read again for the stress level, and the record is saved
                // only if that second read is also non-null.
                if (result != null) {
                    record.pulse = result.heartRate;
                    MeasureResult latestResult = fragment.getMeasureResult();
                    if (latestResult != null) {
                        record.stress = latestResult.stressLevel;
                        record.tag = fragment.getMeasureMode();
                        // The blood-pressure fields are zeroed, so the saved record holds only
                        // pulse, stress, mode tag and time.
                        record.diastolic = 0;
                        record.systolic = 0;
                        // CoroutineLauncher.launch receives i0_2.a(Dispatchers.background) and a
                        // SaveRecordCoroutine holding the fragment and the record; the click
                        // returns without waiting for the save.
                        CoroutineLauncher.launch(com.google.android.gms.internal.play_billing.i0_2.a(Dispatchers.background), null,
                                new SaveRecordCoroutine(fragment, record, null), 3);
                    }
                }
                break;
            }
        }
    }
}
