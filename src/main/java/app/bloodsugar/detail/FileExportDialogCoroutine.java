/*
 * Coroutine body that reacts to the outcome of a file export. A non-null file opens a dialog built
 * from its absolute path in the fragment's child fragment manager. A null file shows the generic
 * error toast instead.
 */
package app.bloodsugar.detail;

import androidx.fragment.app.FragmentManager;

import app.bloodpressure.task.CheckUtils;
import app.dialog.file.ShareFileDialog;
import app.ui.base.ViewBindingDialogFragment;
import app.util.AppUtils;

import com.blood.sugar.diabetes.tracker.R;

import kotlin.coroutines.Continuation;

import extensions.ViewExtensions;

import functions.Function2;

import intents.AdviceIntentFactory;

import java.io.File;

import lambdas.SuspendLambda;

import types.Unit;

// Shows the share dialog for an exported file, or an error toast when there is none.
public final class FileExportDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final SugarTrackerFragment fragment;

    public FileExportDialogCoroutine(File file, SugarTrackerFragment fragment, Continuation completion) {
        super(2, completion);
        this.file = file;
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ViewExtensions.checkResult(result);
        File it = this.file;
        if (it != null) {
            int downloadFileTag = ShareFileDialog.DEFAULT_FLAG;
            String absolutePath = it.getAbsolutePath();
            CheckUtils.checkNotNullMessage(absolutePath, "bunk.absolutePath");
            ViewBindingDialogFragment dialog = AdviceIntentFactory.newInstance(absolutePath);
            FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
            CheckUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
            // The dialog is added through the child fragment manager, so it belongs to this
            // fragment; with a null tag it cannot later be looked up by tag.
            dialog.show(childFragmentManager, null);
        } else {
            AppUtils.showToastResource(this.fragment, R.string.label_str68_something_went_wrong);
        }
        return Unit.INSTANCE;
    }

    /**
     * create and invoke copy the captured file and fragment into a fresh instance and run its
     * invokeSuspend immediately with Unit.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FileExportDialogCoroutine(this.file, this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FileExportDialogCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
