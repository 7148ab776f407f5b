// Stand-in for grpc-core's ReadableBuffer (not served): bytes to deframe, closed when done.
package app.transport;

public interface Submittable extends java.io.Closeable {
    @Override
    void close();
}
