// Stand-in for androidx.datastore.core.CorruptionHandler (DataStore is not on the classpath):
// decides what a store reads when its file is corrupt; the merged AppFactory rethrows.
package app.datastore.internal;

public interface StoreInterceptor {
    Object handle(StoreException exception);
}
