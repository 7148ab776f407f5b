/*
 * Cancel hook that PdfPrintAdapter registers on a write's CancellationSignal. When the print
 * framework cancels, it reports onWriteCancelled to the saved write callback, which is why onWrite
 * returns silently on cancel.
 */
package app.ui2;

import android.os.CancellationSignal;
import android.print.PrintDocumentAdapter;

import app.bloodpressure.task.AppUtils;

public final class PrintCancelListener implements CancellationSignal.OnCancelListener {

    public final PrintDocumentAdapter.WriteResultCallback callback;

    public PrintCancelListener(PrintDocumentAdapter.WriteResultCallback writeResultCallback) {
        this.callback = writeResultCallback;
    }

    @Override
    public final void onCancel() {
        PrintDocumentAdapter.WriteResultCallback writeResultCallback = this.callback;
        // Throws if no callback was given; otherwise the cancel is reported once per call.
        AppUtils.checkParameterNotNull(writeResultCallback, "$callback");
        writeResultCallback.onWriteCancelled();
    }
}
