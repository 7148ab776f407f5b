/*
 * Coroutine body that finishes the report export started by ExportStressReportAction. If the
 * serialized file exists, it opens a share dialog for that file's path in the fragment's child
 * fragment manager. Otherwise it shows the common error toast. invoke builds a fresh instance with
 * the same file and fragment and runs it at once.
 */
package app.ads.refresh;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.bloodpressure.task.AppUtils;
import app.common.CommonUtils;
import kotlinx.coroutines.CoroutineScope;
import app.dialog.file.ShareFileDialog;
import extensions.ViewExtensions;
import app.functions.Function2;
import kotlin.Unit;
import advice.AdviceIntentFactory;
import app.suspend.SuspendLambda;
import app.ui.base.ViewBindingDialogFragment;
import app.util.collection.Reflection;

import com.blood.sugar.diabetes.tracker.R;

import kotlin.coroutines.Continuation;

import java.io.File;

public final class ShowReportFileAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StressHomeFragment fragment;
    public final File file;

    public ShowReportFileAction(File file2, StressHomeFragment fragment2, Continuation completion) {
        super(2, completion);
        this.file = file2;
        this.fragment = fragment2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowReportFileAction action = (ShowReportFileAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke runs it synchronously and always returns Unit.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowReportFileAction(this.file, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ViewExtensions.throwOnFailure(result);
        File file2 = this.file;
        // Existence is checked here, when the dialog would open, not when the file was written,
        // since this body may run later than the write.
        boolean exists = file2.exists();
        StressHomeFragment stressHomeFragment = this.fragment;
        if (exists) {
            int i = ShareFileDialog.DEFAULT_FLAG;
            String path = file2.getPath();
            AppUtils.checkNotNullMessage(path, "f.path");
            // The dialog is built from the path string alone, not from the File object.
            ViewBindingDialogFragment createShareDialog = AdviceIntentFactory.createShareDialog(path);
            FragmentManager childFragmentManager = stressHomeFragment.getChildFragmentManager();
            AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
            // The tag is ShareFileDialog's simple class name, so looking up that tag in the child
            // manager finds this dialog.
            createShareDialog.showDialog(childFragmentManager, Reflection.kotlinClassOf(ShareFileDialog.class).getSimpleName());
        } else {
            CommonUtils.showToastResource((Fragment) stressHomeFragment, R.string.label_str68_error_common);
        }
        return Unit.INSTANCE;
    }
}
