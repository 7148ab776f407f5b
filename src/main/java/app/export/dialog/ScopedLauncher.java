/*
 * Starts permission-related coroutines on the export dialog's lifecycle scope. Each method checks
 * the dialog and the scope, then passes a new coroutine carrying the scope object and the list to
 * launchWhenStarted. The body therefore runs only while the dialog is at least started, and pauses
 * when it drops below that state.
 */
package app.export.dialog;

import alarm.AlarmSoundPlayer;
import app.bloodpressure.task.AppUtils;
import coroutines.LifecycleCoroutineScopes;
import image.threshold.ThresholdScope;

import java.util.ArrayList;
import java.util.List;

public final class ScopedLauncher {
    public final ExportFileDialog fragment;

    public ScopedLauncher(ExportFileDialog fragment) {
        this.fragment = fragment;
    }

    /**
     * Only the dialog and scope are checked; the list is passed on unchecked.
     */
    public final void launchWithScope(final AlarmSoundPlayer scope, List list) {
        int defaultExportType = ExportFileDialog.DEFAULT_EXPORT_TYPE;
        ExportFileDialog fragment2 = this.fragment;
        AppUtils.checkParameterNotNull(fragment2, "this$0");
        AppUtils.checkParameterNotNull(scope, "scope");
        // Each call launches a new coroutine; earlier launches are not cancelled.
        LifecycleCoroutineScopes.getLifecycleScope(fragment2).launchWhenStarted(
                new PermissionDeniedCoroutine(scope, list, null));
    }

    /**
     * Same flow as launchWithScope, with a ThresholdScope and an ArrayList going to
     * SettingsPermissionCoroutine.
     */
    public final void launchWithScopeAndList(final ThresholdScope scope, ArrayList list) {
        int defaultExportType = ExportFileDialog.DEFAULT_EXPORT_TYPE;
        ExportFileDialog fragment2 = this.fragment;
        AppUtils.checkParameterNotNull(fragment2, "this$0");
        AppUtils.checkParameterNotNull(scope, "scope");
        LifecycleCoroutineScopes.getLifecycleScope(fragment2).launchWhenStarted(
                new SettingsPermissionCoroutine(scope, list, null));
    }
}
