/*
 * Builds a started AdRequestQueue cached under "admob_volley" in the app cache directory, whose
 * handler e first tries GmsAssetClient for matching requests and otherwise defers to the inherited
 * uk0 handling.
 */
package app.assets;

import android.content.Context;

import client.ClientServices;
import client.FlagRegistry;
import com.google.android.gms.internal.ads.k8_2;
import com.google.android.gms.internal.ads.l8_2;
import com.google.android.gms.internal.ads.nh_2;
import com.google.android.gms.internal.ads.uk0;
import com.google.android.gms.internal.ads.v8_2;
import com.google.android.gms.internal.ads.ys0;
import network.AdRequestQueue;
import playservices.GmsAssetClient;
import playservices.PlayServicesAvailability;
import util.ClientUtils;

import java.io.File;
import java.util.regex.Pattern;

public final class GmsAssetRequestQueueFactory extends uk0 {
    public final Context context;

    public GmsAssetRequestQueueFactory(Context context) {
        super(0);
        this.context = context;
    }

    // Requests whose URL matches the configured pattern are served through Google Play services
    // when it is available; everything else goes through the default network.
    @Override
    public final k8_2 e(l8_2 request) {
        // Both checks must pass: request.b must be zero, and the whole of request.c must match the
        // regex read from flag nh_2.X3, because Pattern.matches anchors at both ends.
        if (request.b == 0 &&
            Pattern.matches((String) FlagRegistry.INSTANCE.store.get(nh_2.X3), request.c)) {
            ClientUtils utils = ClientServices.INSTANCE.utils;
            if (PlayServicesAvailability.INSTANCE.checkAvailability(context, 13400000) == 0) {
                k8_2 response = new GmsAssetClient(context).e(request);
                // A null response, or an availability check that returns anything but 0, falls
                // through to super.e, so the request is still handled by the default path.
                if (response != null) {
                    AdLogger.log("Got gmscore asset response: " + request.c);
                    return response;
                }
                AdLogger.log("Failed to get gmscore asset response: " + request.c);
            }
        }
        return super.e(request);
    }

    public static AdRequestQueue createRequestQueue(Context context) {
        GmsAssetRequestQueueFactory factory = new GmsAssetRequestQueueFactory(context);
        AdRequestQueue queue = new AdRequestQueue(new v8_2(new File(ys0.O0(context.getCacheDir(), "admob_volley"))), factory);
        queue.start();
        return queue;
    }
}
