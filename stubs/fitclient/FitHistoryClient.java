// Stand-in for Google Fit's HistoryClient.
package fitclient;

import android.app.Activity;
import android.content.Context;

public final class FitHistoryClient extends gmsapi.ApiClient {
    public FitHistoryClient(Context context, Activity activity, apis.ApiDescriptor api, FitClientOptions options,
            gmsapi.ApiSettings settings) {
        super(context, activity, api, options, settings);
    }
}
