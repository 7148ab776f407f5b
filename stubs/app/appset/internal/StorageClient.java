// Stand-in for the Play services App Set client (not served): without Google Play services the
// request fails with API_NOT_CONNECTED (17), which StoreProvider's continuation (EventRouter kind
// 0) answers with the locally stored ID.
package app.appset.internal;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import services.ServiceAvailability;

public final class StorageClient {
    public final Context context;
    public final ServiceAvailability availability;

    public StorageClient(Context context, ServiceAvailability availability) {
        this.context = context;
        this.availability = availability;
    }

    public Task requestAppSetId() {
        return Tasks.forException(new api.ApiException(new api.ApiException.Status(17, "API_NOT_CONNECTED")));
    }
}
