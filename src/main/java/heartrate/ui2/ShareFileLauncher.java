/*
 * Coroutine body for HeartRateHistoryFragment2. If the given file exists, it opens a share dialog
 * for the file's path. If not, it shows the common error toast. invoke makes a fresh copy for the
 * continuation and runs the body immediately.
 */
package heartrate.ui2;

import androidx.fragment.app.FragmentManager;

import com.blood.sugar.diabetes.tracker.R;

import analytics.AnalyticsEvents;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.SuspendLambda;
import app.dialog.file.ShareFileDialog;
import extensions.ViewExtensions;
import advice.AdviceIntentFactory;
import functions.Function2;
import helpers.ViewUtils;
import java.io.File;
import app.util.collection.Reflection;
import kotlinx.coroutines.CoroutineScope;
import app.ui.base.ViewBindingDialogFragment;
import util.AppUtils;

public final class ShareFileLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File $file;
    public final HeartRateHistoryFragment2 this$0;

    public ShareFileLauncher(File file, HeartRateHistoryFragment2 heartRateHistoryFragment2, Continuation continuation) {
        super(2, continuation);
        this.$file = file;
        this.this$0 = heartRateHistoryFragment2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShareFileLauncher(this.$file, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShareFileLauncher launcher = (ShareFileLauncher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        AnalyticsEvents.getCoroutineSuspended();
        // Existence is checked when the body runs, which can be later than the file was written,
        // because ShareReportCoroutine schedules this with launchWhenStarted.
        if (this.$file.exists()) {
            int i = ShareFileDialog.DEFAULT_FLAG;
            String path = this.$file.getPath();
            AppUtils.checkNotNullMessage(path, "f.path");
            // Only the path string reaches the dialog factory, so the file has to remain at that
            // path for the dialog to use it.
            ViewBindingDialogFragment shareFileDialog = AdviceIntentFactory.createShareDialog(path);
            FragmentManager childFragmentManager = this.this$0.getChildFragmentManager();
            AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
            // Shown on the child fragment manager, tagged with ShareFileDialog's Kotlin class
            // simple name.
            shareFileDialog.showDialog(childFragmentManager, Reflection.getOrCreateKotlinClass(ShareFileDialog.class).getSimpleName());
        } else {
            // A missing file gives feedback only through this toast; no exception leaves the body.
            ViewUtils.showToastResource(this.this$0, R.string.label_str68_error_common);
        }
        return Unit.INSTANCE;
    }
}
