// Stand-in for gRPC's io.grpc.internal.ReadableBuffer (gRPC is not on the classpath): a readable
// byte buffer (O = readBytes into an array, a0 = readBytes into a stream).
package cm;

import java.io.IOException;
import java.io.OutputStream;

public interface f4_2 {
    int readUnsignedByte();

    void O(byte[] dest, int destOffset, int length);

    void a0(OutputStream dest, int length) throws IOException;
}
