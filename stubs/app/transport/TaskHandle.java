// Stand-in for grpc-core's io.grpc.internal.Deframer (not served), the interface R8 put on the
// merged MultiHelper: begin = request, close, register = set listener, setIndex =
// setMaxInboundMessageSize, start(count) = request(count), submit = deframe(buffer).
package app.transport;

public interface TaskHandle {
    void begin();

    void close();

    void register(app.sync.SyncListener listener);

    void setIndex(int index);

    void start(int count);

    void submit(Submittable submittable);
}
