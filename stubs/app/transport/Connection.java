// gRPC (with its protobuf and PerfMark parts) is served by Maven Central, but the code uses its
// internals under shrunk names that no served build has, and nothing in the running app reaches them.
// Stand-in for grpc-core's MessageDeframer as the merged MultiHelper uses it: closed,
// tracker = the listener, register = set the upstream listener, index = maxInboundMessageSize.
package app.transport;

public final class Connection {
    public boolean closed;
    public ExerciseTrackerFragment tracker;
    public app.sync.SyncListener listener;
    public int index = -1;

    public void register(app.sync.SyncListener syncListener) {
        this.listener = syncListener;
    }
}
