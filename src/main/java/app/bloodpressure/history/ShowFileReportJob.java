/*
 * Job that, when p runs, logs a blood-pressure share event and shows a share dialog for the given
 * file on the fragment's child fragment manager. k returns a fresh job carrying the same file and
 * fragment with a new completion, and j builds such a job through k and calls its p with Unit.
 */
package app.bloodpressure.history;

import androidx.fragment.app.FragmentManager;

import java.io.File;

import analytics.AnalyticsEvents;
import app.dialog.file.ShareFileDialog;
import app.intent.AdviceIntentFactory;
import app.ui.base.ViewBindingDialogFragment;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Reflection;

public final class ShowFileReportJob extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final File file;
    public final BloodPressureSelectFragment fragment;

    public ShowFileReportJob(File file, BloodPressureSelectFragment fragment, Continuation completion) {
        super(2, completion);
        this.file = file;
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object coroutineScope, Object completion) {
        ShowFileReportJob job = (ShowFileReportJob) k((CoroutineScope) coroutineScope, (Continuation) completion);
        kotlin.Unit result = Unit.INSTANCE;
        job.p(result);
        return result;
    }

    @Override
    public final Continuation k(Object coroutineScope, Continuation completion) {
        return new ShowFileReportJob(file, fragment, completion);
    }

    @Override
    public final Object p(Object arg) {
        // Rethrows if arg is a failed result, so nothing is logged or shown in that case.
        ResultKt.throwOnFailure(arg);
        AnalyticsEvents.logShareBloodPressure();

        int flag = ShareFileDialog.DEFAULT_FLAG;
        String fPath = file.getPath();
        // The dialog receives only the file's path string, and is tagged with the ShareFileDialog
        // simple name.
        ViewBindingDialogFragment dialog = AdviceIntentFactory.newShareDialog(fPath);
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        dialog.showDialog(childFragmentManager, Reflection.getOrCreateKotlinClass(ShareFileDialog.class).getSimpleName());

        return Unit.INSTANCE;
    }
}
