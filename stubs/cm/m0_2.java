// gRPC (with its protobuf and PerfMark parts) is served by Maven Central, but the code uses its
// internals under shrunk names that no served build has, and nothing in the running app reaches them.
// Stand-in for gRPC's CompositeReadableBuffer.ReadOperation: one
// read step over a buffer, returning the new offset or value.
package cm;

import java.io.IOException;

public interface m0_2 {
    int a(f4_2 buffer, int length, Object dest, int offset) throws IOException;
}
