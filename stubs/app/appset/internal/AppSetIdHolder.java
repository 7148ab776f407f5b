// Stand-in for the GMS App Set ID store (play-services-appset internal) whose expiry check R8
// merged into BackgroundTask case 0: it holds the context whose "app_set_id_storage"
// preferences that case clears, and reads the stored ID for EventRouter's fallback.
package app.appset.internal;

import android.content.Context;

public final class AppSetIdHolder {
    /** One holder per process (StoreProvider creates it from the application context). */
    public static AppSetIdHolder instance;

    public final Context context;

    public AppSetIdHolder(Context context) {
        this.context = context;
    }

    /** The stored app set ID as a finished task (null when none was stored). */
    public fa.o_2 getStoredAppSetId() {
        String id = this.context.getSharedPreferences("app_set_id_storage", 0).getString("app_set_id", null);
        return com.google.android.gms.tasks.Tasks.forResult(id);
    }
}
