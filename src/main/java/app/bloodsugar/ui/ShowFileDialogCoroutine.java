/*
 * Runs as a coroutine body that follows a file result for SelectedSugarFragment. With a file, it
 * opens a share dialog for the file's absolute path in the fragment's child fragment manager; with
 * null, it shows the "something went wrong" toast. invoke makes a new instance through create and
 * runs invokeSuspend once with Unit.
 */
package app.bloodsugar.ui;

import androidx.fragment.app.FragmentManager;

import com.blood.sugar.diabetes.tracker.R;

import app.dialog.file.ShareFileDialog;
import app.util.AppUtils;
import coroutine.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.ui.base.ViewBindingDialogFragment;
import extensions.ViewExtensions;
import fragments.FragmentUtils;
import functions.Function2;
import kotlin.Unit;
import advice.AdviceIntentFactory;

import java.io.File;

public final class ShowFileDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * A null file selects the toast branch instead of the share dialog.
     */
    public final File file;
    public final SelectedSugarFragment fragment;

    public ShowFileDialogCoroutine(File file, SelectedSugarFragment selectedSugarFragment, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.fragment = selectedSugarFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowFileDialogCoroutine showFileDialogCoroutine = (ShowFileDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showFileDialogCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowFileDialogCoroutine(this.file, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        SelectedSugarFragment selectedSugarFragment = this.fragment;
        File file = this.file;
        if (file != null) {
            int i = ShareFileDialog.DEFAULT_FLAG;
            String absolutePath = file.getAbsolutePath();
            AppUtils.checkNotNullMessage(absolutePath, "bunk.absolutePath");
            ViewBindingDialogFragment newInstance = AdviceIntentFactory.createShareDialog(absolutePath);
            // The child fragment manager ties the dialog to this fragment rather than to the
            // activity.
            FragmentManager childFragmentManager = selectedSugarFragment.getChildFragmentManager();
            AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
            // The dialog is shown with a null tag, so findFragmentByTag cannot look it up later.
            newInstance.show(childFragmentManager, (String) null);
        } else {
            FragmentUtils.showToastResource(selectedSugarFragment, R.string.label_str68_something_went_wrong);
        }
        return Unit.INSTANCE;
    }
}
