/*
 * Checked IOException subtype that carries only a message, with no cause.
 */
package app.exception;

import java.io.IOException;

public final class ExportException extends IOException {
    private static final long serialVersionUID = 1L;
    public ExportException(String str) {
        super(str);
    }
}
