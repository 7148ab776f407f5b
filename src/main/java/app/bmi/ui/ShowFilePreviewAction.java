/*
 * Coroutine body that shares a prepared file. It logs the share event, builds a share dialog from
 * the file's path, and shows it on the activity's fragment manager. k builds a fresh copy holding
 * the same file and activity for the given continuation, and j builds that copy and runs p with
 * Unit.
 */
package app.bmi.ui;

import androidx.fragment.app.FragmentManager;

import analytics.AnalyticsEvents;
import app.bloodpressure.task.AppUtils;
import app.dialog.file.ShareFileDialog;
import app.ui.base.ViewBindingDialogFragment;
import com.torvozo.bloodsugarpro.bmi.activities.WeightBmiDetailActivity;
import extensions.ViewExtensions;
import advice.AdviceIntentFactory;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

public final class ShowFilePreviewAction extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    /**
     * The file is captured at construction and reused by every copy k makes.
     */
    public final File file;
    public final WeightBmiDetailActivity activity;

    public ShowFilePreviewAction(File file, WeightBmiDetailActivity weightBmiDetailActivity, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.activity = weightBmiDetailActivity;
    }

    @Override
    public final Object j(Object obj, Object continuation) {
        return ((ShowFilePreviewAction) k(obj, (Continuation) continuation)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new ShowFilePreviewAction(this.file, this.activity, continuation);
    }

    @Override
    public final Object p(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        // The share is logged before the dialog is built, so the event is recorded even if showing
        // the dialog later fails.
        AnalyticsEvents.logShareBmi();
        int i2 = ShareFileDialog.DEFAULT_FLAG;
        String path = this.file.getPath();
        // File.getPath returns the path string the File was created with, so only the path is
        // handed on, not the File.
        AppUtils.checkNotNullMessage(path, "f.path");

        ViewBindingDialogFragment dialog = AdviceIntentFactory.createShareDialog(path);

        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        AppUtils.checkNotNullMessage(supportFragmentManager, "supportFragmentManager");

        // The tag comes from ShareFileDialog's class, not from createShareDialog, so tag lookups
        // must use that class.
        dialog.show(supportFragmentManager, Reflection.getOrCreateKotlinClass(ShareFileDialog.class).getSimpleName());

        return Unit.INSTANCE;
    }
}
