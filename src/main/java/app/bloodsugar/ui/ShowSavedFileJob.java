/*
 * Reports the outcome of saving a file on the blood sugar fragment. A non-null file leads to a
 * dialog created by VersionInfo.create from its absolute path; a null one leads to the
 * something-went-wrong toast. k copies the file and fragment into a job bound to a new
 * continuation, and j runs that copy's p with Unit right away.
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

// Shows the dialog for a saved file, or an error toast when there is no file.
public final class ShowSavedFileJob extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    /**
     * Read once in p; a null value selects the toast branch.
     */
    public final File file;
    public final BloodSugarFragment fragment;

    public ShowSavedFileJob(File file, BloodSugarFragment bloodSugarFragment, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.fragment = bloodSugarFragment;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        ShowSavedFileJob showSavedFileJob = (ShowSavedFileJob) k((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        showSavedFileJob.p(unit);
        return unit;
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new ShowSavedFileJob(this.file, this.fragment, continuation);
    }

    @Override
    public final Object p(Object obj) {
        ResultKt.throwOnFailure(obj);
        Fragment bloodSugarFragment = this.fragment;
        File file2 = this.file;
        if (file2 != null) {
            int i = FileDialog.DEFAULT_FLAG;
            String absolutePath = file2.getAbsolutePath();
            // getAbsolutePath resolves a relative file against the working directory, so the
            // dialog always receives a full path.
            Intrinsics.checkNotNullExpressionValue(absolutePath, "bunk.absolutePath");
            ViewBindingDialogFragment create = VersionInfo.create(absolutePath);
            FragmentManager childFragmentManager = bloodSugarFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            // A null tag is passed, so nothing in this job can look the dialog up again by tag.
            create.show(childFragmentManager, (String) null);
        } else {
            AppUtils.showToastResource(bloodSugarFragment, R.string.label_str68_something_went_wrong);
        }
        return Unit.INSTANCE;
    }
}
