/*
 * Handles clicks on the heart-rate detail screen, with one listener per button chosen by the
 * action code given at construction. Every branch works through the shared
 * HeartRateDetailFragment. Code 0 opens an info dialog built from the stored age, gender and the
 * current record's tag. Code 1 launches RefreshCoroutine on Dispatchers.IO, and 2 applies the
 * reminder held in the detail view model. Code 3 finishes the host activity, 4 shows a delete
 * dialog, and any other code records the share tutorial as seen and advances it.
 */
package heartrate.ui2;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateDetailViewModel;

import app.binding.SimpleRowBinding;
import app.dialog.file.DeleteFileDialog;
import app.ui.AppFactory;
import app.heartrate2.HeartRateRepository;
import app.dialog.HeartRateInfoDialog;
import launcher.CoroutineLauncher;
import logging.KeyBuilder;
import bmi.BmiInfo;
import preferences.BooleanPreferenceWriter;
import app.prefs.SharedPrefStore;
import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;
import app.reminder3.Reminder;
import app.heartrate.chart.ApplyReminderCoroutine;
import app.util.collection.Reflection;
import scopes.Dispatchers;
import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FancyShowCaseQueue;
import app.ui.base.ViewBindingDialogFragment;
import util.AppUtils;
import viewmodel.CursorUtils;

public final class HeartRateClickListener2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick: values 0 to 4 each have their own case, and every other value
     * falls to the tutorial step.
     */
    public final int action;
    public final HeartRateDetailFragment fragment;

    public HeartRateClickListener2(HeartRateDetailFragment heartRateDetailFragment, int i) {
        this.action = i;
        this.fragment = heartRateDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        HeartRateDetailFragment heartRateDetailFragmentthis$0 = this.fragment;
        switch (i) {
            case 0:
                int i2 = HeartRateDetailFragment.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(heartRateDetailFragmentthis$0, "this$0");
                BmiInfo infoBmi = ((SharedPrefStore) heartRateDetailFragmentthis$0.getSharePref()).getInfoBmi();
                // Fallback tag for the dialog, kept when there is no current wrapper or the
                // wrapper holds no record.
                int iIntValue = 998;
                HeartRateRecordWrapper heartRateRecordWrapper = heartRateDetailFragmentthis$0.getHeartRateViewModel().currentHeartRate;
                if (heartRateRecordWrapper != null) {
                    BloodPressureRecord bloodPressureRecord = heartRateRecordWrapper.record;
                    if (bloodPressureRecord != null) {
                        // Example: a current record with tag 5 makes iIntValue 5; with no record,
                        // 998 stays.
                        iIntValue = bloodPressureRecord.tag;
                    }
                }
                HeartRateRecordWrapper heartRateRecordWrapper2 = heartRateDetailFragmentthis$0.getHeartRateViewModel().currentHeartRate;
                if (heartRateRecordWrapper2 != null) {
                    BloodPressureRecord bloodPressureRecord2 = heartRateRecordWrapper2.record;
                    if (bloodPressureRecord2 != null) {
                        int i3 = bloodPressureRecord2.pulse;
                        HeartRateRepository heartRateRepository = HeartRateRepository.INSTANCE;
                        HeartRateRepository.findAgeZone(infoBmi.age, infoBmi.gender, i3);
                    }
                }
                KeyBuilder.build("callBtnState: ", iIntValue, "hehehehe");
                int i4 = HeartRateInfoDialog.DEFAULT_VALUE2;
                // Precondition: getInfoBmi must return a BmiInfo, because its age and gender are
                // read here without a null check.
                ViewBindingDialogFragment infoDialog = AppFactory.newAgeGenderModeFragment(infoBmi.age, infoBmi.gender, iIntValue);
                FragmentManager childFragmentManager = heartRateDetailFragmentthis$0.getChildFragmentManager();
                AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
                // The dialog is shown on the child fragment manager, tagged with
                // HeartRateInfoDialog's simple name even though AppFactory builds the instance.
                infoDialog.showDialog(childFragmentManager, HeartRateInfoDialog.class.getSimpleName());
                break;
            case 1:
                int i5 = HeartRateDetailFragment.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(heartRateDetailFragmentthis$0, "this$0");
                // RefreshCoroutine is built with a null continuation; CoroutineLauncher is given a
                // context derived from Dispatchers.IO, a null second argument and 3 as given.
                CoroutineLauncher.launch(com.google.android.gms.internal.play_billing.i0_2.a(Dispatchers.IO), null, new RefreshCoroutine(heartRateDetailFragmentthis$0, null), 3);
                break;
            case 2:
                int i6 = HeartRateDetailFragment.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(heartRateDetailFragmentthis$0, "this$0");
                // Reads the LiveData value once at click time; if no reminder is loaded yet, the
                // click does nothing.
                Reminder reminder = (Reminder) heartRateDetailFragmentthis$0.getDetailViewModel().dataStateLive.getValue();
                if (reminder != null) {
                    HeartRateDetailViewModel detailViewModel = heartRateDetailFragmentthis$0.getDetailViewModel();
                    // The apply step runs in the scope CursorUtils.viewModelScope gives for the
                    // detail view model, on Dispatchers.IO, with the reminder captured at this
                    // click.
                    CoroutineLauncher.launch(CursorUtils.viewModelScope(detailViewModel), Dispatchers.IO, new ApplyReminderCoroutine(detailViewModel, reminder, null), 2);
                }
                break;
            case 3:
                int i7 = HeartRateDetailFragment.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(heartRateDetailFragmentthis$0, "this$0");
                heartRateDetailFragmentthis$0.finishHostActivity();
                break;
            case 4:
                int i8 = HeartRateDetailFragment.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(heartRateDetailFragmentthis$0, "this$0");
                // A new DeleteFileDialog is made on each click, tagged with its Kotlin class
                // simple name.
                ViewBindingDialogFragment<SimpleRowBinding> viewBindingDialogFragment = new DeleteFileDialog();
                FragmentManager childFragmentManager2 = heartRateDetailFragmentthis$0.getChildFragmentManager();
                AppUtils.checkNotNullMessage(childFragmentManager2, "childFragmentManager");
                viewBindingDialogFragment.showDialog(childFragmentManager2, Reflection.getOrCreateKotlinClass(DeleteFileDialog.class).getSimpleName());
                break;
            default:
                AppUtils.checkParameterNotNull(heartRateDetailFragmentthis$0, "this$0");
                // The flag is written before the checks below, so the tutorial is recorded as
                // shown even if one of them throws.
                BooleanPreferenceWriter.write((SharedPrefStore) heartRateDetailFragmentthis$0.getSharePref(), "show_tutorial_share_record", true);
                FancyShowCaseView fancyView = heartRateDetailFragmentthis$0.fancyView;
                // If fancyView was never assigned, throwUninitialized reports it by name; the
                // throw null after it is reached only if that call returns.
                if (fancyView == null) {
                    AppUtils.throwUninitialized("fancyView");
                    throw null;
                }
                fancyView.dismiss();
                FancyShowCaseQueue tutorialSequence = heartRateDetailFragmentthis$0.tutorialSequence;
                if (tutorialSequence == null) {
                    AppUtils.throwUninitialized("queue");
                    throw null;
                }
                // The current showcase view is dismissed first, and then next() moves the queue to
                // its following step.
                tutorialSequence.next();
                break;
        }
    }
}
