/*
 * Coroutine body that logs a BMI share event and shows a share dialog for one file in the history
 * fragment's child fragment manager. invoke makes a fresh instance through create and runs
 * invokeSuspend with Unit at once. The body has no suspension point, so it finishes within that
 * call.
 */
package app.bmi.ui2;

import androidx.fragment.app.FragmentManager;

import analytics.AnalyticsEvents;
import app.bloodpressure.task.AppUtils;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import advice.AdviceIntentFactory;
import app.dialog.file.ShareFileDialog;
import app.ext.ViewExtensions;
import app.function.Function2;
import app.suspend.SuspendLambda;
import app.ui.base.ViewBindingDialogFragment;
import app.util.collection.Reflection;

import kotlin.coroutines.Continuation;

import java.io.File;

public final class ShareFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final File f;
    public final BmiHistoryFragment view;

    public ShareFileCoroutine(File f, BmiHistoryFragment view, Continuation continuation) {
        super(2, continuation);
        this.f = f;
        this.view = view;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShareFileCoroutine coroutine = (ShareFileCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is ignored, and the new instance keeps the same file and fragment.
        return new ShareFileCoroutine(f, view, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ViewExtensions.throwOnFailure(result);
        AnalyticsEvents.logShareBmi();
        int flag = ShareFileDialog.DEFAULT_FLAG;
        String path = f.getPath();
        // The dialog is built from the file's path string, which must be non-null.
        AppUtils.checkNotNullMessage(path, "f.path");
        ViewBindingDialogFragment dialog = AdviceIntentFactory.createShareDialog(path);
        FragmentManager childFragmentManager = view.getChildFragmentManager();
        AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
        // childFragmentManager throws when the fragment is detached, so this must run while it is
        // attached. The tag is ShareFileDialog's simple name.
        dialog.show(childFragmentManager, Reflection.getKotlinClass(ShareFileDialog.class).getSimpleName());

        return Unit.INSTANCE;
    }

}
