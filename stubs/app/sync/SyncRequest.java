// gRPC (with its protobuf and PerfMark parts) is served by Maven Central, but the code uses its
// internals under shrunk names that no served build has, and nothing in the running app reaches them.
// Stand-in for io.grpc.Metadata: the request headers.
package app.sync;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SyncRequest {
    public final Map<String, String> headers = new LinkedHashMap<>();
}
