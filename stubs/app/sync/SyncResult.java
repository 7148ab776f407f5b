// gRPC (with its protobuf and PerfMark parts) is served by Maven Central, but the code uses its
// internals under shrunk names that no served build has, and nothing in the running app reaches them.
// Stand-in for io.grpc.NameResolver.ResolutionResult: addresses, attributes, service
// config.
package app.sync;

import java.util.List;

public final class SyncResult {
    public final List addresses;
    public final Object attributes;
    public final Object serviceConfig;

    public SyncResult(List addresses, Object attributes, Object serviceConfig) {
        this.addresses = addresses;
        this.attributes = attributes;
        this.serviceConfig = serviceConfig;
    }
}
