/*
 * Handles the buttons of the blood-pressure add-record screen, one behaviour per mode. Modes 0 to
 * 2 pass side values 1 to 3 to the view model, and modes 3 and 4 toggle the record's arm between a
 * value and 0 and then refresh. Mode 5 asks the activity to show its tutorial, and the remaining
 * modes step through or close the tutorial queue held in activity.queue. Those tutorial modes need
 * the queue to have been set beforehand, for example by FancyViewQueueRunnable.
 */
package app.eldaro;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.bloodpressure.task.AppUtils;
import com.torvozo.bloodsugarpro.bloodpressure.activities.PlusAddRecordActivity;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.AddRecordViewModel;
import app.binding.ActivityPlusAddRecordBinding;
import app.prefs.SharedPrefStore;
import me.toptas.fancyshowcase.FancyShowCaseQueue;
import records.BloodPressureRecord;

public final class PlusAddRecordClickListener implements View.OnClickListener {
    public final int mode;
    public final PlusAddRecordActivity activity;

    public PlusAddRecordClickListener(PlusAddRecordActivity plusAddRecordActivity, int mode) {
        this.mode = mode;
        this.activity = plusAddRecordActivity;
    }

    @Override
    public final void onClick(View v) {
        PlusAddRecordActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                int i3 = PlusAddRecordActivity.defaultIndex;
                AppUtils.checkParameterNotNull(activity, "this$0");
                activity.getViewModel().setSide(1);
                return;
            case 1:
                int i4 = PlusAddRecordActivity.defaultIndex;
                AppUtils.checkParameterNotNull(activity, "this$0");
                activity.getViewModel().setSide(2);
                return;
            case 2:
                int i5 = PlusAddRecordActivity.defaultIndex;
                AppUtils.checkParameterNotNull(activity, "this$0");
                activity.getViewModel().setSide(3);
                return;
            case 3:
                int i6 = PlusAddRecordActivity.defaultIndex;
                AppUtils.checkParameterNotNull(activity, "this$0");
                AddRecordViewModel viewModel = activity.getViewModel();
                BloodPressureRecord value = (BloodPressureRecord) viewModel.recordLiveData.getValue();
                // The toggle turns arm 2 or 0 into 1, while pressing again at 1 clears it to 0,
                // which AddRecordClickHandler then renders as none; refresh runs after the
                // in-place change so the form is redrawn.
                if (value != null) {
                    if (value.arm != 1) {
                        value.arm = 1;
                    } else {
                        value.arm = 0;
                    }
                }
                AddRecordViewModel.refresh(viewModel);
                return;
            case 4:
                int i7 = PlusAddRecordActivity.defaultIndex;
                AppUtils.checkParameterNotNull(activity, "this$0");
                AddRecordViewModel viewModel2 = activity.getViewModel();
                BloodPressureRecord value2 = (BloodPressureRecord) viewModel2.recordLiveData.getValue();
                if (value2 != null) {
                    // The same toggle for value 2: arm 1 or 0 becomes 2, and arm 2 becomes 0.
                    if (value2.arm != 2) {
                        value2.arm = 2;
                    } else {
                        value2.arm = 0;
                    }
                }
                AddRecordViewModel.refresh(viewModel2);
                return;
            case 5:
                int i8 = PlusAddRecordActivity.defaultIndex;
                AppUtils.checkParameterNotNull(activity, "this$0");
                activity.showTutorialIfNeeded();
                return;
            case 6:
                int i9 = PlusAddRecordActivity.defaultIndex;
                AppUtils.checkParameterNotNull(activity, "this$0");
                FancyShowCaseQueue tutorialSequence = activity.queue;
                // The current step is cancelled, the next step (FancyViewQueueRunnable mode 1,
                // which shows fancyView4) is posted to run after 500 ms, and the form is scrolled
                // to the bottom at once with FOCUS_DOWN (130).
                if (tutorialSequence != null) {
                    tutorialSequence.cancel();
                    new Handler(Looper.getMainLooper()).postDelayed(new FancyViewQueueRunnable(activity, 1), 500);
                    ((ActivityPlusAddRecordBinding)activity.getBinding()).scrollView.fullScroll(130);
                    return;
                } else {
                    AppUtils.throwUninitialized("queue");
                    throw null;
                }
            case 7:
                int i10 = PlusAddRecordActivity.defaultIndex;
                AppUtils.checkParameterNotNull(activity, "this$0");
                FancyShowCaseQueue tutorialSequence2 = activity.queue;
                // Ending the tutorial cancels the queue, records in shared preferences that it was
                // shown and re-enables scrolling; the save path in AddRecordClickHandler sets the
                // same two flags.
                if (tutorialSequence2 != null) {
                    tutorialSequence2.cancel();
                    ((SharedPrefStore)activity.getSharePref()).markTutorialRecordShown();
                    ((ActivityPlusAddRecordBinding)activity.getBinding()).scrollView.setScrolling(true);
                    return;
                } else {
                    AppUtils.throwUninitialized("queue");
                    throw null;
                }
            // Any mode above 7 behaves exactly like mode 7.
            default:
                int i11 = PlusAddRecordActivity.defaultIndex;
                AppUtils.checkParameterNotNull(activity, "this$0");
                FancyShowCaseQueue tutorialSequence3 = activity.queue;
                if (tutorialSequence3 != null) {
                    tutorialSequence3.cancel();
                    ((SharedPrefStore)activity.getSharePref()).markTutorialRecordShown();
                    ((ActivityPlusAddRecordBinding)activity.getBinding()).scrollView.setScrolling(true);
                    return;
                } else {
                    AppUtils.throwUninitialized("queue");
                    throw null;
                }
        }
    }
}
