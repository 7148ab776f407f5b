/*
 * Coroutine body that shows the share dialog for a file on the given fragment. invoke builds a
 * fresh copy through create with the supplied continuation and runs that copy's invokeSuspend
 * once. invokeSuspend checks the incoming result, logs the share event and then opens the dialog.
 */
package app.bmi.ui2;

import androidx.fragment.app.FragmentManager;

import analytics.AnalyticsEvents;
import app.bloodpressure.task.AppUtils;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.lambda.SuspendLambda;
import app.dialog.file.ShareFileDialog;
import app.ext.ViewExtensions;
import advice.AdviceIntentFactory;
import app.functions.Function2;
import kotlin.Unit;
import app.ui.base.ViewBindingDialogFragment;
import app.util.collection.Reflection;

import java.io.File;

import kotlin.coroutines.Continuation;

public final class ShowFileDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final File file;
    public final SelectedBmiFragment fragment;

    public ShowFileDialogAction(File file, SelectedBmiFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The captured file and fragment are copied into the new instance; this object's own
        // invokeSuspend is not called here.
        ShowFileDialogAction action = (ShowFileDialogAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowFileDialogAction(this.file, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result is checked before the share is logged or any dialog is shown.
        ViewExtensions.ensureSuccess(obj);
        AnalyticsEvents.logShareBmi();
        int flag = ShareFileDialog.DEFAULT_FLAG;
        String path = this.file.getPath();
        AppUtils.checkNotNullMessage(path, "f.path");
        // The dialog receives the file's path string, not the File itself.
        ViewBindingDialogFragment dialog = AdviceIntentFactory.createShareDialog(path);
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
        // The dialog is shown on the fragment's child FragmentManager, tagged with
        // ShareFileDialog's simple class name, so the fragment must still be attached when this
        // runs.
        dialog.show(childFragmentManager, Reflection.getKClass(ShareFileDialog.class).getSimpleName());
        return Unit.INSTANCE;
    }
}
