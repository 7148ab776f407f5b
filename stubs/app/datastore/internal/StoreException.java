// DataStore is served by Maven Central, but the code uses its internals under shrunk names that no
// served build has, and nothing in the running app reaches them.
// Stand-in for androidx.datastore.core.CorruptionException.
package app.datastore.internal;

import java.io.IOException;

public class StoreException extends IOException {
    public StoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
