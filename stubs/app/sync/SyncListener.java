// gRPC (with its protobuf and PerfMark parts) is served by Maven Central, but the code uses its
// internals under shrunk names that no served build has, and nothing in the running app reaches them.
// Stand-in for grpc-core's MessageDeframer.Listener upstream.
package app.sync;

public interface SyncListener {
    void messagesAvailable(Object producer);
}
