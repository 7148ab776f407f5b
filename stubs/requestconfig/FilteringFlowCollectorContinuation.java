// Stand-in for UMP's ConsentDebugSettings (debug geography and test device ids), built by
// requestbuilder.RequestConfigBuilder.
package requestconfig;

import java.util.ArrayList;
import java.util.List;

public final class FilteringFlowCollectorContinuation {
    public final int debugGeography;
    public final List testDeviceIds;

    public FilteringFlowCollectorContinuation(int debugGeography, List testDeviceIds) {
        this.debugGeography = debugGeography;
        this.testDeviceIds = new ArrayList(testDeviceIds);
    }
}
