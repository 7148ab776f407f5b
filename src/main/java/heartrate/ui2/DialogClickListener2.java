/*
 * Routes clicks on the manual heart-rate entry screen to one of several actions, chosen by an
 * integer code fixed at construction, all acting on the HeartRateManualFragment passed in. Code 0
 * opens an age- and gender-based info dialog. Code 1 builds or updates a record and hands it to a
 * coroutine. Codes 2 and 4 both show the info dialog, and code 3 closes the screen. Code 5 and any
 * other code mark the tutorial as shown and start the tutorial queue. Codes 0, 5 and the default
 * need state the fragment sets up earlier (bmiInfo or the tutorial queue), and throw if that state
 * is still null.
 */
package heartrate.ui2;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.play_billing.ScopeFactory;

import app.ui.AppFactory;
import app.ui.base.ViewBindingDialogFragment;
import app.bloodpressure.task.AppUtils;
import app.dialog.HeartRateInfoDialog;
import app.prefs.SharedPrefStore;
import coroutines.Dispatchers;
import preferences.BooleanPreferenceWriter;
import me.toptas.fancyshowcase.FancyShowCaseQueue;
import launcher.CoroutineLauncher;
import bmi.BmiInfo;
import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;

public final class DialogClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; each clickable view gets its own instance with its own code.
     */
    public final int action;
    public final HeartRateManualFragment fragment;

    public DialogClickListener2(HeartRateManualFragment heartRateManualFragment, int i) {
        this.action = i;
        this.fragment = heartRateManualFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        HeartRateManualFragment heartRateManualFragment = this.fragment;
        // Every branch first checks that the captured fragment is non-null before using it.
        switch (i) {
            case 0:
                int i2 = HeartRateManualFragment.$r8$clinit;
                AppUtils.checkParameterNotNull(heartRateManualFragment, "this$0");
                int i3 = HeartRateInfoDialog.$r8$clinit;
                BmiInfo bmiInfo = heartRateManualFragment.bmiInfo;
                // bmiInfo is a late-initialized field; if the fragment has not set it yet, the
                // click fails with an uninitialized-property error instead of showing the dialog.
                if (bmiInfo != null) {
                    ViewBindingDialogFragment newAgeGenderModeFragment = AppFactory.newAgeGenderModeFragment(bmiInfo.age, bmiInfo.gender, heartRateManualFragment.heartRateType);
                    FragmentManager childFragmentManager = heartRateManualFragment.getChildFragmentManager();
                    AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
                    // Shown on the child fragment manager, so the dialog is tied to this fragment;
                    // it is tagged with the info dialog's simple class name.
                    newAgeGenderModeFragment.show(childFragmentManager, HeartRateInfoDialog.class.getSimpleName());
                    return;
                }
                AppUtils.throwUninitialized("bmiInfo");
                throw null;
            case 1:
                int i4 = HeartRateManualFragment.$r8$clinit;
                AppUtils.checkParameterNotNull(heartRateManualFragment, "this$0");
                // Starts from a fresh default record, used for a new entry and as the fallback
                // when edit mode has no current record.
                BloodPressureRecord bloodPressureRecord = new BloodPressureRecord(null, 0, 0, 0, 0, 0L, 0, 0, 0, 2047);
                // In edit mode the view model's current record object is reused, so the fields
                // below are written onto it; a null wrapper or a null record quietly falls back to
                // the fresh one.
                if (heartRateManualFragment.isEditMode) {
                    HeartRateRecordWrapper heartRateRecordWrapper = heartRateManualFragment.getViewModel().currentHeartRate;
                    if (heartRateRecordWrapper != null) {
                        BloodPressureRecord bloodPressureRecord2 = heartRateRecordWrapper.record;
                        if (bloodPressureRecord2 != null) {
                            bloodPressureRecord = bloodPressureRecord2;
                        }
                    }
                }
                // Date, pulse and type always come from the fragment's current state. Position and
                // arm are reset to 0 and the record is flagged as manually entered, even when
                // editing.
                bloodPressureRecord.date = heartRateManualFragment.calendar.getTimeInMillis();
                bloodPressureRecord.pulse = heartRateManualFragment.selectedBpm;
                bloodPressureRecord.tag = heartRateManualFragment.heartRateType;
                bloodPressureRecord.bodyPosition = 0;
                bloodPressureRecord.arm = 0;
                bloodPressureRecord.isManually = true;
                // The save step runs asynchronously on a newly created main-dispatcher scope, and
                // onClick returns before it finishes.
                CoroutineLauncher.launch(ScopeFactory.create(Dispatchers.main), null, new LoadDataSuspend(bloodPressureRecord, heartRateManualFragment, null), 3);
                return;
            case 2:
                int i5 = HeartRateManualFragment.$r8$clinit;
                AppUtils.checkParameterNotNull(heartRateManualFragment, "this$0");
                heartRateManualFragment.showInfoDialog();
                return;
            case 3:
                int i6 = HeartRateManualFragment.$r8$clinit;
                AppUtils.checkParameterNotNull(heartRateManualFragment, "this$0");
                heartRateManualFragment.closeScreen();
                return;
            case 4:
                int i7 = HeartRateManualFragment.$r8$clinit;
                AppUtils.checkParameterNotNull(heartRateManualFragment, "this$0");
                heartRateManualFragment.showInfoDialog();
                return;
            case 5:
                int i8 = HeartRateManualFragment.$r8$clinit;
                AppUtils.checkParameterNotNull(heartRateManualFragment, "this$0");
                // The flag is written before the queue is checked, so the tutorial counts as shown
                // even if the queue is still null and the call below throws.
                BooleanPreferenceWriter.write((SharedPrefStore) heartRateManualFragment.getSharePref(), "show_tutorial_manually", true);
                FancyShowCaseQueue tutorialSequence = heartRateManualFragment.tutorialSequence;
                if (tutorialSequence != null) {
                    tutorialSequence.start();
                    return;
                } else {
                    AppUtils.throwUninitialized("queue");
                    throw null;
                }
            // Any code outside 0 to 5 behaves exactly like code 5.
            default:
                int i9 = HeartRateManualFragment.$r8$clinit;
                AppUtils.checkParameterNotNull(heartRateManualFragment, "this$0");
                BooleanPreferenceWriter.write((SharedPrefStore) heartRateManualFragment.getSharePref(), "show_tutorial_manually", true);
                FancyShowCaseQueue tutorialSequence2 = heartRateManualFragment.tutorialSequence;
                if (tutorialSequence2 != null) {
                    tutorialSequence2.start();
                    return;
                } else {
                    AppUtils.throwUninitialized("queue");
                    throw null;
                }
        }
    }
}
