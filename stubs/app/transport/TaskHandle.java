// gRPC (with its protobuf and PerfMark parts) is served by Maven Central, but the code uses its
// internals under shrunk names that no served build has, and nothing in the running app reaches them.
// Stand-in for grpc-core's io.grpc.internal.Deframer, the interface R8 put on the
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
