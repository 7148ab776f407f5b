// Stand-in for UMP's ConsentDebugSettings.Builder.
package requestbuilder;

import android.content.Context;

import java.util.ArrayList;

import requestconfig.FilteringFlowCollectorContinuation;

/**
 * Public fields replace UMP's setDebugGeography and addTestDeviceHashedId setters.
 */
public final class RequestConfigBuilder {
    public final Context context;
    public final ArrayList testDeviceIds = new ArrayList();
    public int debugGeography;

    public RequestConfigBuilder(Context context) {
        this.context = context;
    }

    public FilteringFlowCollectorContinuation build() {
        return new FilteringFlowCollectorContinuation(debugGeography, testDeviceIds);
    }
}
