package app.util;

import java.io.File;

/**
 * File helpers of the export jobs.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * Creates the directory, with any missing parents, when it does not exist yet.
     */
    public static void ensureDirectory(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
