// gRPC (with its protobuf and PerfMark parts) is served by Maven Central, but the code uses its
// internals under shrunk names that no served build has, and nothing in the running app reaches them.
// Stand-in for grpc-core's Closeable that closes a ReadableBuffer after deframing.
package app.transport;

public final class SubmitGuard implements java.io.Closeable {
    public final Submittable buffer;

    public SubmitGuard(Submittable buffer) {
        this.buffer = buffer;
    }

    @Override
    public void close() {
        this.buffer.close();
    }
}
