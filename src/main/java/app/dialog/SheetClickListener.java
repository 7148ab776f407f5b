/*
 * Handles the clicks of the heart-rate sort dialog, with action choosing the behaviour. 0 closes
 * the dialog, 1 applies the chosen sort and closes it, 2 and 4 select sort modes 3 and 1, and 3 or
 * any other value sets the order to true or false. Applying reads the dialog's sortMode and
 * sortDesc at click time, so the mode and order clicks must happen first to take effect.
 */
package app.dialog;

import android.view.View;

import com.torvozo.bloodsugarpro.tracker.viewmodel.TrackerHomeViewModel;

import coroutine.CoroutineLauncher;

import dispatch.Dispatchers;

import heartrate.ui2.HeartRateHistoryFragment;

import app.tracker.home.SortRecordsJob;

import scope.CursorUtils;

import app.bloodpressure.task.AppUtils;

public final class SheetClickListener implements View.OnClickListener {
    
    /**
     * Values 0 to 4 pick a case; any other value falls to the default, which sets the order to
     * false.
     */
    public final int action;
    
    public final SortHeartRateDialog owner;

    public SheetClickListener(SortHeartRateDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                SortHeartRateDialog sortHeartRateDialog = this.owner;
                int defaultFlag = SortHeartRateDialog.DEFAULT_SORT_FLAG;
                AppUtils.checkParameterNotNull(sortHeartRateDialog, "this$0");
                sortHeartRateDialog.dismissDialog(false, false);
                return;
            }
            case 1: {
                SortHeartRateDialog sortHeartRateDialog = this.owner;
                int defaultFlag = SortHeartRateDialog.DEFAULT_SORT_FLAG;
                AppUtils.checkParameterNotNull(sortHeartRateDialog, "this$0");
                // Without a listener nothing is sorted, but the dialog is still dismissed below.
                SortHeartRateDialogListener sortHeartRateDialogListener = sortHeartRateDialog.listener;
                if (sortHeartRateDialogListener != null) {
                    int sortMode = sortHeartRateDialog.sortMode;
                    boolean descending = sortHeartRateDialog.sortDesc;
                    // The listener is cast to HeartRateHistoryFragment, so any other
                    // SortHeartRateDialogListener implementation throws ClassCastException here.
                    TrackerHomeViewModel viewModel = ((HeartRateHistoryFragment) sortHeartRateDialogListener).getViewModel();
                    // SortRecordsJob runs in the view model's scope on the background dispatcher,
                    // so it is not tied to this dialog's lifetime. Note that it takes descending
                    // before sortMode, the reverse of the order in which they are read above.
                    CoroutineLauncher.launch(CursorUtils.scopeOf(viewModel), Dispatchers.background, new SortRecordsJob(viewModel, descending, sortMode, null), 2);
                }
                sortHeartRateDialog.dismissDialog(false, false);
                return;
            }
            case 2: {
                SortHeartRateDialog sortHeartRateDialog = this.owner;
                int defaultFlag = SortHeartRateDialog.DEFAULT_SORT_FLAG;
                AppUtils.checkParameterNotNull(sortHeartRateDialog, "this$0");
                // Action 2 selects mode 3 and action 4 selects mode 1; neither dismisses the
                // dialog.
                sortHeartRateDialog.updateSortMode(3);
                return;
            }
            case 3: {
                SortHeartRateDialog sortHeartRateDialog = this.owner;
                int defaultFlag = SortHeartRateDialog.DEFAULT_SORT_FLAG;
                AppUtils.checkParameterNotNull(sortHeartRateDialog, "this$0");
                // Action 3 passes true and the default branch passes false to updateSortOrder; the
                // dialog stays open.
                sortHeartRateDialog.updateSortOrder(true);
                return;
            }
            case 4: {
                SortHeartRateDialog sortHeartRateDialog = this.owner;
                int defaultFlag = SortHeartRateDialog.DEFAULT_SORT_FLAG;
                AppUtils.checkParameterNotNull(sortHeartRateDialog, "this$0");
                sortHeartRateDialog.updateSortMode(1);
                return;
            }
            default: {
                SortHeartRateDialog sortHeartRateDialog = this.owner;
                int defaultFlag = SortHeartRateDialog.DEFAULT_SORT_FLAG;
                AppUtils.checkParameterNotNull(sortHeartRateDialog, "this$0");
                sortHeartRateDialog.updateSortOrder(false);
                return;
            }
        }
    }
}
