/*
 * Shows the share dialog for a report file written earlier, shown over the given
 * HeartRateDetailFragment. If the file exists, a dialog built from its path by
 * AdviceIntentFactory.createShareDialog is shown in the fragment's child fragment manager. If it
 * does not exist, a common error toast is shown instead.
 */
package app.heartrate.ui;

import androidx.fragment.app.FragmentManager;

import com.blood.sugar.diabetes.tracker.R;

import java.io.File;

import app.ui.base.ViewBindingDialogFragment;
import checks.NullChecks;
import kotlinx.coroutines.CoroutineScope;
import app.dialog.file.ShareFileDialog;
import functions.TwoArgFunction;
import lang.UnitValue;
import results.ResultChecks;
import kotlin.coroutines.Continuation;
import runtime.ClassReflection;
import advice.AdviceIntentFactory;
import tasks.SuspendTask;
import util.AppUtils;

public final class ShowShareResultSuspend extends SuspendTask implements TwoArgFunction<Object, Object, Object> {
    public final File reportFile;
    public final HeartRateDetailFragment fragment;

    public ShowShareResultSuspend(File file, HeartRateDetailFragment heartRateDetailFragment, Continuation continuation) {
        super(2, continuation);
        this.reportFile = file;
        this.fragment = heartRateDetailFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowShareResultSuspend task = (ShowShareResultSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = UnitValue.INSTANCE;
        // The result of invokeSuspend is ignored; invoke always returns Unit.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new task keeps the same file and fragment and binds only the new continuation.
        return new ShowShareResultSuspend(this.reportFile, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        File file = this.reportFile;
        HeartRateDetailFragment heartRateDetailFragment = this.fragment;
        // If the file is absent, for example because nothing was written, the user sees a toast
        // instead of an empty share dialog.
        if (file.exists()) {
            int i = ShareFileDialog.DEFAULT_FLAG;
            String path = file.getPath();
            NullChecks.checkNotNullMessage(path, "f.path");
            ViewBindingDialogFragment dialog = AdviceIntentFactory.createShareDialog(path);
            FragmentManager childFragmentManager = heartRateDetailFragment.getChildFragmentManager();
            NullChecks.checkNotNullMessage(childFragmentManager, "childFragmentManager");
            // The dialog is registered under the simple name of ShareFileDialog as its tag.
            dialog.show(childFragmentManager, ClassReflection.classOf(ShareFileDialog.class).getSimpleName());
        } else {
            AppUtils.showToastResource(heartRateDetailFragment, R.string.label_str68_error_common);
        }
        return UnitValue.INSTANCE;
    }
}
