// Stand-in for io.grpc.Metadata (not served): the request headers.
package app.sync;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SyncRequest {
    public final Map<String, String> headers = new LinkedHashMap<>();
}
