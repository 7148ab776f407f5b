/*
 * A suspend block that records a share event and then shows a share dialog for a file's path,
 * using the host fragment's activity. create copies the file and host into a new instance tied to
 * the given continuation, and invoke builds such an instance and runs its body right away. The
 * body has no suspension point, so it finishes in one pass and yields Unit.
 */
package app.bloodpressure.history;

import androidx.fragment.app.FragmentManager;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import advice.AdviceIntentFactory;
import analytics.AnalyticsEvents;
import extensions.ViewExtensions;
import util.AppUtils;
import app.dialog.file.ShareFileDialog;
import app.ui.base.ViewBindingDialogFragment;
import reflect.KClasses;

public final class FilePreviewContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final BloodPressureHistoryFragment host;
    public FilePreviewContinuation(final File file, final BloodPressureHistoryFragment bloodPressureHistoryFragment, final Continuation continuation) {
        // Arity 2 matches Function2, whose two arguments are a coroutine scope and a continuation.
        super(2, continuation);
        this.file = file;
        this.host = bloodPressureHistoryFragment;
    }
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final FilePreviewContinuation filePreviewContinuation = (FilePreviewContinuation)this.create((CoroutineScope)o, (Continuation)o2);
        final Unit instance = Unit.INSTANCE;
        // The return value is dropped; since the body never suspends, it has finished by the time
        // invoke returns Unit.
        filePreviewContinuation.invokeSuspend(instance);
        return instance;
    }
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new FilePreviewContinuation(this.file, this.host, continuation);
    }
    @Override
    public final Object invokeSuspend(final Object o) {
        ViewExtensions.throwOnFailure(o);
        AnalyticsEvents.logShareBloodPressure();
        final int companion = ShareFileDialog.COMPANION;
        final String path = this.file.getPath();
        AppUtils.checkNotNullMessage(path, "f.path");
        final ViewBindingDialogFragment dialog = AdviceIntentFactory.createShareDialog(path);
        // requireActivity throws IllegalStateException if the host is no longer attached; the
        // share event is already logged by then, and no dialog is shown.
        final FragmentManager supportFragmentManager = this.host.requireActivity().getSupportFragmentManager();
        AppUtils.checkNotNullMessage(supportFragmentManager, "requireActivity().supportFragmentManager");
        // The dialog is tagged with ShareFileDialog's simple class name, so the fragment manager
        // can find it again by that tag.
        dialog.show(supportFragmentManager, KClasses.classOf(ShareFileDialog.class).getSimpleName());
        return Unit.INSTANCE;
    }
}
