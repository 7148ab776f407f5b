/*
 * Obtains the app set ID from the storage client and passes the task through a kind-0
 * `EventRouter`, which replaces recoverable failures with the cached ID.
 */
package app.appset.internal;

import android.content.Context;

import services.ServiceAvailability;
import com.google.android.gms.tasks.Task;
import tasks.TaskExecutors;

/**
 * Requests the app set ID and falls back to the locally stored one
 * when the request fails with a recoverable error.
 */
public final class StoreProvider implements appsetapi.Provider {
    public final AppSetIdHolder cache;
    public final StorageClient storage;

    public StoreProvider(Context context) {
        ServiceAvailability availability = ServiceAvailability.INSTANCE;
        storage = new StorageClient(context, availability);
        AppSetIdHolder holder;
        // Lazily creates one shared holder under the class lock, so concurrent constructions reuse
        // it. The holder is bound to the application context rather than the caller's.
        synchronized (AppSetIdHolder.class) {
            if (AppSetIdHolder.instance == null) {
                AppSetIdHolder.instance = new AppSetIdHolder(context.getApplicationContext());
            }
            holder = AppSetIdHolder.instance;
        }
        cache = holder;
    }

    @Override
    public final Task getAppSetId() {
        Task task = storage.requestAppSetId();
        // The continuation reads `cache` through `this` when a recoverable error needs the stored
        // ID.
        EventRouter continuation = new EventRouter(0, this);
        return task.continueWithTask(TaskExecutors.DEFAULT, continuation);
    }
}
