/*
 * Closes out a popup for whichever screen opened it. onDismiss switches on type and casts target
 * to the screen class that type stands for. It then either sets one view of that screen's binding
 * back to not activated, or launches a continuation on the screen's lifecycle scope with
 * launchWhenStarted. One class serves popups on many screens, so each caller must pair a type with
 * the matching class; TrackerActionClickListener, for example, registers type 0 with
 * TrackerBloodPressureActivity after marking its time filter view activated. Types 0 to 17 each
 * have a case, and every other value falls to the StressChartFragment branch.
 */
package bloodpressure.ui;

import android.widget.PopupWindow;
import app.base.fragment.BaseFragment;
import app.base.fragment.LoadingStopContinuation;
import app.binding.BaseBindingDialogFragment;
import app.binding.BloodPressureBinding2;
import app.binding.ChartReportBinding;
import app.binding.FragmentSelectedBloodBinding;
import app.binding.FragmentStressChartBinding;
import app.binding.HeartRateBinding2;
import app.binding.HeartRateBinding3;
import app.binding.FragmentStressHistoryBinding;
import app.binding.PieReportBinding;
import app.binding.PressureReportBinding;
import app.binding.SelectedBmiBinding;
import app.binding.StressHistoryBinding;
import app.binding.WeightBmiBinding;
import app.bloodpressure.history.BloodPressureSelectFragment;
import app.bmi.ui2.SelectedBmiFragment;
import app.common.BloodSugarTypeDialog;
import app.common.ClearSelectedContinuation;
import app.dialog.file.FilterDismissContinuation;
import app.dialog.file.FilterSheetFragment;
import app.dialog.file.FilterSummaryFragment;
import app.dialog.file.ResetActivatedContinuation;
import app.heartrate.ui.StressChartFragment;
import app.heartrate.ui.StressHistoryFragment;
import app.bloodsugar.ui.AnalysisDetailFragment;
import app.bloodsugar.ui.BaseBloodSugarHistoryFragment;
import app.bloodsugar.ui.ChartRefreshJob;
import app.bloodsugar.ui.ResetSelectionContinuation;
import app.export.dialog.ExportFileDialog;
import com.torvozo.bloodsugarpro.bloodpressure.TrackerBloodPressureActivity;
import com.torvozo.bloodsugarpro.bloodpressure.activities.EldaRoActivity;
import com.torvozo.bloodsugarpro.bmi.WeightBmiActivity;
import com.torvozo.bloodsugarpro.bmi.activities.DetailAnalysisBmiActivity;
import com.torvozo.bloodsugarpro.heartrate.activities.TrackerHeartRateActivity;
import com.torvozo.bloodsugarpro.stress.activities.StressHistoryActivity;
import ee.AdviceIntentFactory;
import launch.MultiModeDelegate;
import heartrate.ui2.HeartRateChartFragment;
import heartrate.ui2.HeartRateHistoryFragment2;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Resets the popup anchor of the owning screen, or runs its refresh job, once the popup closes.
 */
public final class DismissCallback implements PopupWindow.OnDismissListener {

    /**
     * Picks the branch in onDismiss, and with it the class that target must be; being final, one
     * instance does the same thing on every dismissal.
     */
    public final int type;
    /**
     * Cast in onDismiss rather than here, so a target that does not match its type only shows up
     * as a ClassCastException when the popup closes.
     */
    public final Object target;

    /**
     * Stores both values unchecked; a null target fails later, at the checkNotNullParameter call
     * in the chosen branch.
     */
    public DismissCallback(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * PopupWindow calls this on every dismissal, whether an entry called dismiss() itself or the
     * window closed on its own, so the reset below happens either way.
     */
    @Override
    public final void onDismiss() {
        int type = this.type;
        Object target = this.target;
        // Types 0, 1, 4, 8 to 10 and 12 onward clear setActivated on the view the popup was
        // anchored to. Types 2, 3, 5, 6, 7 and 11 instead pass a continuation for the target to
        // LifecycleOwnerKt.getLifecycleScope(target).b.
        switch (type) {
            // Type 0 undoes the setActivated(true) that TrackerActionClickListener applied to
            // timeFilterView just before showing the time range popup.
            case 0:
                TrackerBloodPressureActivity trackerBloodPressureActivity = (TrackerBloodPressureActivity) target;
                AdviceIntentFactory companion = TrackerBloodPressureActivity.companion;
                // Each branch checks the cast target for null this way, throwing with the name
                // "this$0" before any view or scope is touched.
                Intrinsics.checkNotNullParameter(trackerBloodPressureActivity, "this$0");
                ((BloodPressureBinding2) trackerBloodPressureActivity.getBinding()).timeFilterView.setActivated(false);
                return;
            case 1:
                EldaRoActivity eldaRoActivity = (EldaRoActivity) target;
                int i = EldaRoActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(eldaRoActivity, "this$0");
                ((PieReportBinding) eldaRoActivity.getBinding()).iconView.setActivated(false);
                return;
            case 2:
                FilterSummaryFragment filterSummaryFragment = (FilterSummaryFragment) target;
                int i2 = FilterSummaryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(filterSummaryFragment, "this$0");
                // launchWhenStarted holds the continuation until the fragment's lifecycle is at
                // least STARTED, so if the popup closes while the screen is stopped, the follow-up
                // runs when the screen starts again rather than at once.
                LifecycleOwnerKt.getLifecycleScope(filterSummaryFragment).launchWhenStarted(new FilterDismissContinuation(filterSummaryFragment, null));
                return;
            case 3:
                FilterSheetFragment filterSheetFragment = (FilterSheetFragment) target;
                int i3 = FilterSheetFragment.SENTINEL;
                Intrinsics.checkNotNullParameter(filterSheetFragment, "this$0");
                LifecycleOwnerKt.getLifecycleScope(filterSheetFragment).launchWhenStarted(new ResetActivatedContinuation(filterSheetFragment, null));
                return;
            case 4:
                BloodPressureSelectFragment bloodPressureSelectFragment = (BloodPressureSelectFragment) target;
                int i4 = BloodPressureSelectFragment.defaultFilter;
                Intrinsics.checkNotNullParameter(bloodPressureSelectFragment, "this$0");
                ((FragmentSelectedBloodBinding) bloodPressureSelectFragment.getBinding()).filterView.setActivated(false);
                return;
            case 5:
                BloodSugarTypeDialog bloodSugarTypeDialog = (BloodSugarTypeDialog) target;
                int i5 = BloodSugarTypeDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(bloodSugarTypeDialog, "this$0");
                LifecycleOwnerKt.getLifecycleScope(bloodSugarTypeDialog).launchWhenStarted(new ClearSelectedContinuation(bloodSugarTypeDialog, null));
                return;
            case 6:
                BaseBloodSugarHistoryFragment baseBloodSugarHistoryFragment = (BaseBloodSugarHistoryFragment) target;
                int i6 = BaseBloodSugarHistoryFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(baseBloodSugarHistoryFragment, "this$0");
                // Type 6 queues ResetSelectionContinuation, which clears the tutorial anchor view.
                LifecycleOwnerKt.getLifecycleScope(baseBloodSugarHistoryFragment).launchWhenStarted(new ResetSelectionContinuation(baseBloodSugarHistoryFragment, null));
                return;
            case 7:
                AnalysisDetailFragment analysisDetailFragment = (AnalysisDetailFragment) target;
                int i7 = AnalysisDetailFragment.startPosition;
                Intrinsics.checkNotNullParameter(analysisDetailFragment, "this$0");
                LifecycleOwnerKt.getLifecycleScope(analysisDetailFragment).launchWhenStarted(new ChartRefreshJob(analysisDetailFragment, null));
                return;
            case 8:
                WeightBmiActivity weightBmiActivity = (WeightBmiActivity) target;
                int j = WeightBmiActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(weightBmiActivity, "this$0");
                ((WeightBmiBinding) weightBmiActivity.getBinding()).bmiTypeView.setActivated(false);
                return;
            case 9:
                DetailAnalysisBmiActivity detailAnalysisBmiActivity = (DetailAnalysisBmiActivity) target;
                int k = DetailAnalysisBmiActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(detailAnalysisBmiActivity, "this$0");
                ((ChartReportBinding) detailAnalysisBmiActivity.getBinding()).iconImage1.setActivated(false);
                return;
            case 10:
                SelectedBmiFragment selectedBmiFragment = (SelectedBmiFragment) target;
                int i8 = SelectedBmiFragment.selectedMode;
                Intrinsics.checkNotNullParameter(selectedBmiFragment, "this$0");
                ((SelectedBmiBinding) selectedBmiFragment.getBinding()).filterView.setActivated(false);
                return;
            case 11:
                // Type 11 casts to BaseFragment itself, so any subclass of it is accepted as the
                // target.
                BaseFragment baseFragment = (BaseFragment) target;
                int i9 = BaseFragment.INITIAL_CODE;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                LifecycleOwnerKt.getLifecycleScope(baseFragment).launchWhenStarted(new LoadingStopContinuation(baseFragment, null));
                return;
            case 12:
                TrackerHeartRateActivity trackerHeartRateActivity = (TrackerHeartRateActivity) target;
                int l = TrackerHeartRateActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(trackerHeartRateActivity, "this$0");
                ((HeartRateBinding3) trackerHeartRateActivity.getBinding()).timeFilter.setActivated(false);
                return;
            case 13:
                HeartRateChartFragment heartRateChartFragment = (HeartRateChartFragment) target;
                int i10 = HeartRateChartFragment.defaultMode;
                Intrinsics.checkNotNullParameter(heartRateChartFragment, "this$0");
                ((PressureReportBinding) heartRateChartFragment.getBinding()).iconOne.setActivated(false);
                return;
            case 14:
                HeartRateHistoryFragment2 heartRateHistoryFragment2 = (HeartRateHistoryFragment2) target;
                int i11 = HeartRateHistoryFragment2.defaultMode;
                Intrinsics.checkNotNullParameter(heartRateHistoryFragment2, "this$0");
                ((HeartRateBinding2) heartRateHistoryFragment2.getBinding()).btnTimeRange.setActivated(false);
                return;
            case 15:
                ExportFileDialog exportFileDialog = (ExportFileDialog) target;
                int i12 = ExportFileDialog.DEFAULT_EXPORT_TYPE;
                Intrinsics.checkNotNullParameter(exportFileDialog, "this$0");
                ((BaseBindingDialogFragment) exportFileDialog.getBinding()).filterView.setActivated(false);
                return;
            case 16:
                StressHistoryActivity stressHistoryActivity = (StressHistoryActivity) target;
                MultiModeDelegate multiModeDelegate = StressHistoryActivity.defaultConfig;
                Intrinsics.checkNotNullParameter(stressHistoryActivity, "this$0");
                ((StressHistoryBinding) stressHistoryActivity.getBinding()).historyView.setActivated(false);
                return;
            case 17:
                StressHistoryFragment stressHistoryFragment = (StressHistoryFragment) target;
                int i13 = StressHistoryFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(stressHistoryFragment, "this$0");
                ((FragmentStressHistoryBinding) stressHistoryFragment.getBinding()).layoutTimeRange.setActivated(false);
                return;
            // Reached for 18 and for any value outside 0 to 17, including negatives, so an
            // unmapped type still expects a StressChartFragment and throws ClassCastException for
            // anything else.
            default:
                StressChartFragment stressChartFragment = (StressChartFragment) target;
                int i14 = StressChartFragment.defaultTab;
                Intrinsics.checkNotNullParameter(stressChartFragment, "this$0");
                ((FragmentStressChartBinding) stressChartFragment.getBinding()).filterView.setActivated(false);
                return;
        }
    }
}
