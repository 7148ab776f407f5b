/*
 * Routes a click on one of the export-success dialog's views to one of three handlers, picked by
 * the integer stored at construction. ExportFileSuccessDialog.initListeners creates one instance
 * per button, with ids 1, 2 and 0. f receives the clicked View and switches on that id. Each
 * handler ends with y(false, false) on the dialog once its action has gone through.
 */
package app.export.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class DialogClickHandler extends rn.j_2 implements qn.l_2 {
    /**
     * Chooses the branch in f. 0 runs the close handler, 1 opens the store page, and any other
     * value opens the exported file.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ExportFileSuccessDialog f$0;

    public /* synthetic */ DialogClickHandler(ExportFileSuccessDialog exportFileSuccessDialog, int i) {
        super(1);
        this.$r8$classId = i;
        this.f$0 = exportFileSuccessDialog;
    }

    private final void invoke$lambda$0(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        this.f$0.y(false, false);
    }

    private final void invoke$lambda$1(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        try {
            ExportFileSuccessDialog exportFileSuccessDialog = this.f$0;
            // If no activity can take this VIEW intent, startActivity throws
            // ActivityNotFoundException. The y call on the next line is then skipped and the
            // exception is only printed.
            exportFileSuccessDialog.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.officereader.fileviewer.alldocumentreader")));
            exportFileSuccessDialog.y(false, false);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private final void invoke$lambda$2(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        int i = ExportFileSuccessDialog.RESULT_CODE;
        ExportFileSuccessDialog exportFileSuccessDialog = this.f$0;
        exportFileSuccessDialog.getClass();
        File file = new File(exportFileSuccessDialog.filePath);
        Context requireContext = exportFileSuccessDialog.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Turns the exported file into a content URI that another app can read.
        // FileProvider.getUriForFile throws IllegalArgumentException for a file outside the
        // provider's configured roots, and that exception is not caught here.
        Uri uriForFile = FileProvider.getUriForFile(requireContext, "com.blood.sugar.diabetes.tracker.provider", file);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(uriForFile, "application/pdf");
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
        // The type starts as PDF and is replaced only when the path ends in .csv. For example,
        // report.csv opens as text/csv, while report.txt is still offered as application/pdf.
        if (absolutePath.endsWith(".csv")) {
            intent.setDataAndType(uriForFile, "text/csv");
        }
        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the app chosen in the
        // chooser read the content URI.
        intent.setFlags(1);
        Intent createChooser = Intent.createChooser(intent, "Open File");
        try {
            exportFileSuccessDialog.startActivity(createChooser);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        // Runs even when the chooser could not be started, unlike the store-page handler, which
        // skips y on failure.
        exportFileSuccessDialog.y(false, false);
    }

    @Override
    public final Object f(Object obj) {
        int i = this.$r8$classId;
        kotlin.Unit unit = Unit.INSTANCE;
        View view = (View) obj;
        switch (i) {
            case 0:
                invoke$lambda$0(view);
                break;
            case 1:
                invoke$lambda$1(view);
                break;
            default:
                invoke$lambda$2(view);
                break;
        }
        // Always returns Unit, so none of the handlers reports a result back to the caller.
        return unit;
    }
}
