// Stand-in for gRPC's CompositeReadableBuffer.ReadOperation (gRPC is not on the classpath): one
// read step over a buffer, returning the new offset or value.
package cm;

import java.io.IOException;

public interface m0_2 {
    int a(f4_2 buffer, int length, Object dest, int offset) throws IOException;
}
