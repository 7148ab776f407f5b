// Stand-in for androidx.datastore.core.CorruptionException (DataStore is not on the classpath).
package app.datastore.internal;

import java.io.IOException;

public class StoreException extends IOException {
    public StoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
