package share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares a written report file with other apps through the app's FileProvider.
 */
public final class ShareHelper {
    public static final String AUTHORITY = "com.blood.sugar.diabetes.tracker.provider";

    private ShareHelper() {
    }

    /**
     * Opens the share chooser with the file attached; PDF and CSV files get their MIME type.
     */
    public static void shareFile(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        String name = file.getName();
        intent.setType(name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".csv") ? "text/csv" : "*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, null));
    }
}
