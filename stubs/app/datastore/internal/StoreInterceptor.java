// DataStore is served by Maven Central, but the code uses its internals under shrunk names that no
// served build has, and nothing in the running app reaches them.
// Stand-in for androidx.datastore.core.CorruptionHandler:
// decides what a store reads when its file is corrupt; the merged AppFactory rethrows.
package app.datastore.internal;

public interface StoreInterceptor {
    Object handle(StoreException exception);
}
