// Stand-in for grpc-core's MessageDeframer.Listener as the merged MultiHelper uses it:
// enqueue = messagesAvailable (hand a message producer over).
package app.transport;

public interface Queue {
    void enqueue(Object producer);
}
