/*
 * Coroutine body that logs a blood-pressure share event and opens a preview dialog for a file from
 * the detail history screen. It passes the file's path to AdviceIntentFactory.createFilePreview.
 * The returned dialog fragment is shown on the activity's support fragment manager, tagged with
 * ShareFileDialog's simple Kotlin class name. create and invoke follow the usual suspend-lambda
 * pattern, in which each run gets a new instance carrying the same file and activity.
 */
package app.eldaro;

import androidx.fragment.app.FragmentManager;

import analytics.AnalyticsEvents;
import app.dialog.file.ShareFileDialog;
import app.intent.AdviceIntentFactory;
import app.ui.base.ViewBindingDialogFragment;

import com.torvozo.bloodsugarpro.bloodpressure.activities.DetailBloodHistoryActivity;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;

public final class FilePreviewJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailBloodHistoryActivity activity;
    public final File file;

    public FilePreviewJob(File file, DetailBloodHistoryActivity detailBloodHistoryActivity, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.activity = detailBloodHistoryActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FilePreviewJob(this.file, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FilePreviewJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The analytics event is logged before the dialog is built, so it is recorded even if
        // building or showing the dialog fails.
        AnalyticsEvents.logShareBloodPressure();
        int shareFlag = ShareFileDialog.DEFAULT_FLAG;
        // File.getPath never returns null, so the Kotlin check that follows cannot fail here.
        String path = this.file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "f.path");
        ViewBindingDialogFragment createFilePreview = AdviceIntentFactory.createFilePreview(path);
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        createFilePreview.show(supportFragmentManager, Reflection.getOrCreateKotlinClass(ShareFileDialog.class).getSimpleName());
        return Unit.INSTANCE;
    }
}
