// gRPC (with its protobuf and PerfMark parts) is served by Maven Central, but the code uses its
// internals under shrunk names that no served build has, and nothing in the running app reaches them.
// Stand-in for grpc-core's ReadableBuffer: bytes to deframe, closed when done.
package app.transport;

public interface Submittable extends java.io.Closeable {
    @Override
    void close();
}
