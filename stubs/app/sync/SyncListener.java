// Stand-in for grpc-core's MessageDeframer.Listener upstream (not served).
package app.sync;

public interface SyncListener {
    void messagesAvailable(Object producer);
}
