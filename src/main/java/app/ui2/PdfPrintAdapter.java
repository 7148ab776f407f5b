/*
 * Print adapter that hands an existing file to the Android print framework unchanged. Callers set
 * file and pageCount on the fields before printing starts. onLayout reports a document named after
 * the file with pageCount pages. onWrite copies the file's bytes into the descriptor the print
 * service supplies and reports finished or failed through the callback. A cancel during the copy
 * is reported by PrintCancelListener, not by onWrite.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import app.text.StringUtils;

import app.bloodpressure.task.AppUtils;

public final class PdfPrintAdapter extends PrintDocumentAdapter {
    public Context context;
    public File file;
    /**
     * Passed to the framework as is; no pages are counted from the file itself.
     */
    public int pageCount;

    @Override
    public final void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, PrintDocumentAdapter.LayoutResultCallback layoutResultCallback, Bundle extras) {
        AppUtils.checkParameterNotNull(newAttributes, "newAttributes");
        AppUtils.checkParameterNotNull(layoutResultCallback, "callback");
        PrintAttributes.MediaSize mediaSize = newAttributes.getMediaSize();
        AppUtils.checkNotNull(mediaSize);
        // Media sizes are in thousandths of an inch, so these divisions give whole inches: 11690
        // becomes 11. A missing media size fails the null check.
        int heightMils = mediaSize.getHeightMils() / 1000;
        PrintAttributes.MediaSize widthMediaSize = newAttributes.getMediaSize();
        AppUtils.checkNotNull(widthMediaSize);
        int widthMils = widthMediaSize.getWidthMils() / 1000;
        // A cancelled layout reports only onLayoutCancelled and returns, so the callback gets one
        // result.
        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
            layoutResultCallback.onLayoutCancelled();
            return;
        }
        File file = this.file;
        AppUtils.checkParameterNotNull(file, "<this>");
        String name = file.getName();
        AppUtils.checkNotNullMessage(name, "name");
        // Cuts the name at the dot index StringUtils returns. scan.pdf becomes scan and then
        // scan.pdf again, and a name with no dot just gains .pdf.
        int dotIndex = StringUtils.indexOf$default(name, ".", 6);
        if (dotIndex != -1) {
            name = name.substring(0, dotIndex);
            AppUtils.checkNotNullMessage(name, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        }
        String documentName = name.concat(".pdf");
        // Content type 0 is the framework's document type. Passing true tells the framework the
        // layout changed, so it goes on to request a write.
        layoutResultCallback.onLayoutFinished(new PrintDocumentInfo.Builder(documentName).setContentType(0).setPageCount(this.pageCount).build(), true);
    }

    @Override
    public final void onWrite(PageRange[] pageRanges, ParcelFileDescriptor parcelFileDescriptor, CancellationSignal cancellationSignal, PrintDocumentAdapter.WriteResultCallback writeResultCallback) {
        try {
            AppUtils.checkParameterNotNull(writeResultCallback, "callback");
            File file = this.file;
            // Errors opening either stream happen before the inner try. They are rethrown from
            // onWrite and never reach onWriteFailed.
            FileInputStream fileInputStream = new FileInputStream(file);
            AppUtils.checkNotNull(parcelFileDescriptor);
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            FileOutputStream fileOutputStream = new FileOutputStream(fileDescriptor);
            if (cancellationSignal != null) {
                // Registered before copying, so a cancel during the loop reaches onWriteCancelled
                // through the callback.
                cancellationSignal.setOnCancelListener(new PrintCancelListener(writeResultCallback));
            }
            try {
                try {
                    // Copies 1024 bytes at a time until read returns 0 or -1, or the signal
                    // reports cancelled.
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = fileInputStream.read(buffer);
                        if (read <= 0 || (cancellationSignal != null && cancellationSignal.isCanceled())) {
                            break;
                        } else {
                            fileOutputStream.write(buffer, 0, read);
                        }
                    }
                    // A cancelled write is reported by the cancel listener only.
                    if (cancellationSignal != null && cancellationSignal.isCanceled()) {
                        return;
                    }
                    // ALL_PAGES reports the whole file as written, whatever pageRanges asked for.
                    writeResultCallback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                } catch (Exception exception) {
                    // Read and write errors become onWriteFailed with the exception's text.
                    writeResultCallback.onWriteFailed(exception.toString());
                }
            } finally {
                try {
                    // Runs after the callback already has its result, whether the copy succeeded,
                    // failed or was cancelled.
                    fileInputStream.close();
                    fileOutputStream.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
            }
        } catch (Throwable throwable) {
            // Lets a checked exception from opening the streams leave onWrite, which declares
            // none.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
