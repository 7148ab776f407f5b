/*
 * Coroutine body that shares an exported heart-rate file from the history screen. It logs a share
 * analytics event. If the file exists on disk, it then shows a share dialog for the file's path;
 * if not, it shows a generic error toast. invoke builds a fresh instance through create and runs
 * its body once, and all the work happens synchronously inside invokeSuspend.
 */
package heartrate.ui2;

import androidx.fragment.app.FragmentManager;

import com.blood.sugar.diabetes.tracker.R;

import java.io.File;

import app.bloodpressure.task.AppUtils;
import app.dialog.file.ShareFileDialog;
import app.ui.base.ViewBindingDialogFragment;
import app.util.ToastUtils;
import advice.AdviceIntentFactory;
import analytics.AnalyticsEvents;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import extensions.ViewExtensions;
import suspending.SuspendLambda;
import functions.Function2;
import app.util.collection.Reflection;

public final class FileInfoDialogLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final HeartRateHistoryFragment fragment;

    public FileInfoDialogLauncher(File file, HeartRateHistoryFragment heartRateHistoryFragment, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.fragment = heartRateHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets a new instance carrying the same file and fragment, so the same launcher
        // can be started more than once.
        FileInfoDialogLauncher fileInfoDialogLauncher = (FileInfoDialogLauncher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fileInfoDialogLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileInfoDialogLauncher(this.file, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        // The event is logged before the existence check, so attempts on a missing file are
        // counted too.
        AnalyticsEvents.logShareHeartRate();
        File file = this.file;
        boolean exists = file.exists();
        HeartRateHistoryFragment heartRateHistoryFragment = this.fragment;
        // A missing file gets only a toast and no dialog.
        if (exists) {
            int i = ShareFileDialog.$r8$clinit;
            String path = file.getPath();
            AppUtils.checkNotNullMessage(path, "f.path");
            ViewBindingDialogFragment shareFileDialog = AdviceIntentFactory.createShareDialog(path);
            FragmentManager childFragmentManager = heartRateHistoryFragment.getChildFragmentManager();
            AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
            // The dialog goes on the child fragment manager, tagged with the Kotlin class name of
            // the share dialog.
            shareFileDialog.show(childFragmentManager, Reflection.kotlinClassOf(ShareFileDialog.class).getSimpleName());
        } else {
            ToastUtils.showToastResource(heartRateHistoryFragment, R.string.label_str68_error_common);
        }
        return Unit.INSTANCE;
    }
}
