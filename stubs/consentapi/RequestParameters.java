// Stand-in for UMP's ConsentRequestParameters (ad unit / app id, under-age tag, debug settings).
package consentapi;

import requestconfig.FilteringFlowCollectorContinuation;

public class RequestParameters {
    public String adUnit;
    public boolean extras;
    public FilteringFlowCollectorContinuation requestConfig;
}
