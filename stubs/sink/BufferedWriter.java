// gRPC (with its protobuf and PerfMark parts) is served by Maven Central, but the code uses its
// internals under shrunk names that no served build has, and nothing in the running app reaches them.
// Stand-in for gRPC OkHttp's AsyncSink write side (buffer, the sink it flushes into, the socket
// output stream, and the listener told of I/O errors). The app opens no gRPC transport.
package sink;

import java.io.IOException;
import java.io.OutputStream;

public final class BufferedWriter {
    public final Buffer buffer = new Buffer();
    public Sink sink;
    public OutputStream output;
    public Object listener;

    /** Bytes waiting to be written. */
    public static final class Buffer {
        public long size;
        public final java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
    }

    /** Where the buffer is flushed to. */
    public static final class Sink {
        private final OutputStream out;

        public Sink(OutputStream out) {
            this.out = out;
        }

        public void write(Buffer buffer, long byteCount) throws IOException {
            out.write(buffer.bytes.toByteArray(), 0, (int) byteCount);
            buffer.bytes.reset();
            buffer.size = 0;
        }

        public void close() throws IOException {
            out.close();
        }
    }
}
