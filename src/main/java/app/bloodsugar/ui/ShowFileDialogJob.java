/*
 * Reports the result of an export on the history fragment. With a file, it opens a dialog built by
 * VersionInfo.create from the file's absolute path; without one, it shows the something-went-wrong
 * toast. j makes a copy through k that carries the same file and fragment, then runs p with Unit
 * on it.
 */
package app.bloodsugar.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blood.sugar.diabetes.tracker.R;

import java.io.File;

import app.ui.base.ViewBindingDialogFragment;
import app.dialog.FileDialog;
import app.info.VersionInfo;
import app.util.AppUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

// Shows the dialog for an exported file, or an error toast when there is no file.
public final class ShowFileDialogJob extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    /**
     * Null means no file was produced, and p then takes the toast branch.
     */
    public final File file;
    public final BloodSugarHistoryFragment fragment;

    public ShowFileDialogJob(File file, BloodSugarHistoryFragment bloodSugarHistoryFragment, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.fragment = bloodSugarHistoryFragment;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        ShowFileDialogJob showFileDialogJob = (ShowFileDialogJob) k((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        showFileDialogJob.p(unit);
        return unit;
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new ShowFileDialogJob(this.file, this.fragment, continuation);
    }

    @Override
    public final Object p(Object obj) {
        ResultKt.throwOnFailure(obj);
        Fragment bloodSugarHistoryFragment = this.fragment;
        File file2 = this.file;
        if (file2 != null) {
            int i = FileDialog.DEFAULT_FLAG;
            String absolutePath = file2.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "bunk.absolutePath");
            // Only the path string is passed to the dialog, not the File object.
            ViewBindingDialogFragment create = VersionInfo.create(absolutePath);
            FragmentManager childFragmentManager = bloodSugarHistoryFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            // The dialog is shown in the child fragment manager, so it belongs to the history
            // fragment rather than to the activity.
            create.show(childFragmentManager, (String) null);
        } else {
            // Both branches return Unit, so a caller cannot tell from the result which one ran.
            AppUtils.showToastResource(bloodSugarHistoryFragment, R.string.label_str68_something_went_wrong);
        }
        return Unit.INSTANCE;
    }
}
