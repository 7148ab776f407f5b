// Stand-in for io.grpc.NameResolver.ResolutionResult (not served): addresses, attributes, service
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
