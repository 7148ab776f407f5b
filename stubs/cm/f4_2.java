// gRPC (with its protobuf and PerfMark parts) is served by Maven Central, but the code uses its
// internals under shrunk names that no served build has, and nothing in the running app reaches them.
// Stand-in for gRPC's io.grpc.internal.ReadableBuffer: a readable
// byte buffer (O = readBytes into an array, a0 = readBytes into a stream).
package cm;

import java.io.IOException;
import java.io.OutputStream;

public interface f4_2 {
    int readUnsignedByte();

    void O(byte[] dest, int destOffset, int length);

    void a0(OutputStream dest, int length) throws IOException;
}
