/*
 * Runs after an export has written its file: it clears the export state, then opens the next
 * dialog for that file. k builds a fresh copy with the same fragment, print flag and file plus a
 * new continuation, j calls k and then p, and p does the work. When toPrint is false, the path
 * goes to ExportFileSuccessDialog. When it is true, the path goes to a PrintBottomDialog. Either
 * way, y(false, false) is then called on the export dialog.
 */
package app.export.dialog;

import androidx.fragment.app.FragmentManager;

import app.ui.base.ViewBindingDialogFragment;

import extensions.ViewExtensions;

import java.io.File;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;

public final class ExportDialogCoroutine extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final /* synthetic */ File file;
    public final /* synthetic */ ExportFileDialog fragment;
    public final /* synthetic */ boolean toPrint;

    public ExportDialogCoroutine(ExportFileDialog exportFileDialog, boolean z, File file, Continuation continuation) {
        super(2, continuation);
        this.fragment = exportFileDialog;
        this.toPrint = z;
        this.file = file;
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        boolean z = this.toPrint;
        File file = this.file;
        return new ExportDialogCoroutine(this.fragment, z, file, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((ExportDialogCoroutine) k((CoroutineScope) obj, (Continuation) obj2)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        // Rethrows a failure passed in as the resume value, before any state or UI is touched.
        ViewExtensions.throwOnFailure(obj);
        ExportFileDialog exportFileDialog = this.fragment;
        // The export state is set to false before either dialog is created.
        exportFileDialog.getViewModel().exportState.setValue(Boolean.FALSE);
        boolean z = this.toPrint;
        File file = this.file;
        if (!z) {
            int i = ExportFileSuccessDialog.RESULT_CODE;
            String str = file.getPath();
            Intrinsics.checkNotNullExpressionValue(str, "file.path");
            ViewBindingDialogFragment newInstance = ExportFileSuccessDialog.newInstance(str);
            FragmentManager supportFragmentManager = exportFileDialog.requireActivity().getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "requireActivity().supportFragmentManager");
            // The success dialog is added through the activity's fragment manager, not through one
            // owned by the export dialog.
            newInstance.show(supportFragmentManager, ExportFileSuccessDialog.class.getSimpleName());
        } else {
            int i2 = PrintBottomDialog.DEFAULT_PAGE;
            String str2 = file.getPath();
            Intrinsics.checkNotNullExpressionValue(str2, "file.path");
            PrintBottomDialog bloodPressureFragment = new PrintBottomDialog();
            // The arguments carry the file path under docFileJson and true under
            // bundle_change_to_print.
            bloodPressureFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("docFileJson", str2), new Pair("bundle_change_to_print", Boolean.TRUE)}));
            FragmentManager supportFragmentManager2 = exportFileDialog.requireActivity().getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "requireActivity().supportFragmentManager");
            // The print dialog is tagged with ExportFileSuccessDialog's simple name, so both
            // branches add their dialog under the same tag.
            bloodPressureFragment.show(supportFragmentManager2, ExportFileSuccessDialog.class.getSimpleName());
        }
        exportFileDialog.y(false, false);
        return Unit.INSTANCE;
    }
}
