// Stand-in for the GMS App Set ID store (play-services-appset internal) whose expiry check R8
// merged into BackgroundTask case 0: it only holds the context whose "app_set_id_storage"
// preferences that case clears.
package app.appset.internal;

import android.content.Context;

public final class AppSetIdHolder {
    public final Context context;

    public AppSetIdHolder(Context context) {
        this.context = context;
    }
}
