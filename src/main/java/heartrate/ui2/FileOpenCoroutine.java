/*
 * Runs as a coroutine body that checks whether a file exists. If it does, the body opens a share
 * dialog for the file's path in the fragment's child fragment manager; if not, it shows a generic
 * error toast. invoke makes a fresh copy through create and calls invokeSuspend on it with Unit.
 * The body has no suspension points, so it finishes within that one call.
 */
package heartrate.ui2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blood.sugar.diabetes.tracker.R;

import common.Intrinsics;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import app.ui.base.ViewBindingDialogFragment;
import app.dialog.file.ShareFileDialog;
import extensions.ViewExtensions;
import advice.AdviceIntentFactory;
import functions.Function2;
import kotlin.Unit;
import app.util.collection.Reflection;
import kotlinx.coroutines.CoroutineScope;
import util.AppUtils;

import java.io.File;

public final class FileOpenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final HeartRateDetailFragment fragment;

    public FileOpenCoroutine(File file, HeartRateDetailFragment fragment, Continuation continuation) {
        // The 2 is the arity passed to SuspendLambda, matching the two-argument invoke (scope,
        // continuation).
        super(2, continuation);
        this.file = file;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance is built for each run, so the captured file and fragment are carried over
        // while the continuation changes.
        FileOpenCoroutine coroutine = (FileOpenCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FileOpenCoroutine(file, fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ViewExtensions.checkResult(result);
        File file = this.file;
        // exists() is checked at run time, not at construction, so a file that is deleted in
        // between falls to the toast branch.
        boolean exists = file.exists();
        Fragment fragment = this.fragment;
        if (exists) {
            int flag = ShareFileDialog.DEFAULT_FLAG;
            String path = file.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "f.path");
            ViewBindingDialogFragment dialog = AdviceIntentFactory.createShareDialog(path);
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            // The dialog is tagged with the ShareFileDialog simple class name, which is how the
            // child fragment manager can find it later.
            dialog.show(childFragmentManager, Reflection.getOrCreateKotlinClass(ShareFileDialog.class).getSimpleName());
        } else {
            AppUtils.showToastResource(fragment, R.string.label_str68_error_common);
        }
        return Unit.INSTANCE;
    }
}
