/*
 * Checked IOException subtype holding just a message string, without a cause.
 */
package app.exception;

import java.io.IOException;

public final class ImportException extends IOException {
    private static final long serialVersionUID = 1L;
    public ImportException(String str) {
        super(str);
    }
}
