/*
 * Reacts to a popup closing on the tracker screen. Action 0 schedules ClearSelectionCoroutine on
 * the activity's lifecycle scope. Any other action drops the activated state that
 * TrackerActionClickListener action 0 sets on timeSelector when it opens the time popup.
 */
package app.tracker.ui;

import android.widget.PopupWindow;

import ao.LifecycleCoroutineScopes;

import com.torvozo.bloodsugarpro.bloodsugar.TrackerBloodSugarActivity;

import app.binding.BloodSugarBinding;

import app.bloodpressure.task.AppUtils;

public final class TrackerDismissListener implements PopupWindow.OnDismissListener {
    public final int action;
    public final TrackerBloodSugarActivity activity;

    public TrackerDismissListener(TrackerBloodSugarActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        int action = this.action;
        TrackerBloodSugarActivity trackerBloodSugarActivity = this.activity;
        switch (action) {
            case 0: {
                int defaultValue = TrackerBloodSugarActivity.defaultValue;
                AppUtils.checkParameterNotNull(trackerBloodSugarActivity, "this$0");
                // launchWhenStarted defers the deselection until the lifecycle is at least
                // started; the instance passed with a null continuation acts as a template, and
                // create builds the one that actually runs.
                LifecycleCoroutineScopes.scopeOf(trackerBloodSugarActivity).launchWhenStarted(new ClearSelectionCoroutine(trackerBloodSugarActivity, null));
                return;
            }
            default: {
                int defaultValue = TrackerBloodSugarActivity.defaultValue;
                AppUtils.checkParameterNotNull(trackerBloodSugarActivity, "this$0");
                ((BloodSugarBinding) trackerBloodSugarActivity.getBinding()).timeSelector.setActivated(false);
                return;
            }
        }
    }
}
