// Stand-in for Play services' GoogleApi (a client of one Google API; taskQueue = its request queue).
package gmsapi;

import android.app.Activity;
import android.content.Context;

import apis.ApiDescriptor;

public class ApiClient {
    public final Context context;
    public final ApiDescriptor api;
    public final apiqueue.TaskQueue taskQueue = new apiqueue.TaskQueue();

    protected ApiClient(Context context, Activity activity, ApiDescriptor api, Object options, ApiSettings settings) {
        this.context = context;
        this.api = api;
    }
}
