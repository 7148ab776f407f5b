// Stand-in for grpc-core's Closeable that closes a ReadableBuffer after deframing (not served).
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
