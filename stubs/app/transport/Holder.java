// gRPC (with its protobuf and PerfMark parts) is served by Maven Central, but the code uses its
// internals under shrunk names that no served build has, and nothing in the running app reaches them.
// Stand-in for grpc-core's SquelchLateMessagesAvailableDeframerListener: passes
// message producers on to the wrapped listener until it is closed.
package app.transport;

import java.util.ArrayList;
import java.util.List;

public final class Holder implements Queue {
    public final Source source;
    public final List<Object> producers = new ArrayList<>();
    public boolean closed;

    public Holder(Source source) {
        this.source = source;
    }

    @Override
    public void enqueue(Object producer) {
        if (!this.closed) {
            this.producers.add(producer);
            if (producer instanceof Runnable) {
                this.source.runOnTransportThread((Runnable) producer);
            }
        }
    }
}
