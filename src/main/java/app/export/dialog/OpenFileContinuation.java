/*
 * Coroutine body that finishes an export on screen. When resumed, it clears the export view
 * model's in-progress flag, opens a success dialog showing the exported file's path, and closes
 * the export dialog. invoke builds a fresh copy bound to the given completion and runs it at once,
 * so each launch gets its own instance with the same dialog and file.
 */
package app.export.dialog;

import androidx.fragment.app.FragmentManager;

import java.io.File;

import app.bloodpressure.task.AppUtils;
import app.ui.base.ViewBindingDialogFragment;
import continuations.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import extensions.ViewExtensions;
import functions.Function2;
import kotlin.Unit;

public final class OpenFileContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExportFileDialog fragment;
    public final File file;

    public OpenFileContinuation(ExportFileDialog fragment, File file, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create ignores the scope value; copies differ only in their completion.
        OpenFileContinuation continuation = (OpenFileContinuation) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OpenFileContinuation(fragment, file, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here before any UI change, so exportState keeps its value
        // and no dialog opens.
        ViewExtensions.throwOnFailure(result);
        int defaultExportType = ExportFileDialog.DEFAULT_EXPORT_TYPE;
        ExportFileDialog fragment = this.fragment;
        fragment.getViewModel().exportState.setValue(Boolean.FALSE);
        int defaultType = ExportFileSuccessDialog.DEFAULT_TYPE;
        String path = file.getPath();
        AppUtils.checkNotNullMessage(path, "f.path");
        ViewBindingDialogFragment dialog = ExportFileSuccessDialog.newInstance(path);
        // Shown on the activity's fragment manager rather than as a child of this dialog, so it
        // stays up after the export dialog is dismissed below.
        FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
        AppUtils.checkNotNullMessage(fragmentManager, "requireActivity().supportFragmentManager");
        dialog.show(fragmentManager, ExportFileSuccessDialog.class.getSimpleName());
        // Dismissed last, after the success dialog has been shown, because the steps above still
        // need this dialog's activity.
        fragment.dismissDialog(false, false);
        return Unit.INSTANCE;
    }
}
