// gRPC (with its protobuf and PerfMark parts) is served by Maven Central, but the code uses its
// internals under shrunk names that no served build has, and nothing in the running app reaches them.
// Stand-in for PerfMark (io.perfmark): begin = startTask, which records nothing here.
package trace;

public final class Tracer {
    private Tracer() {
    }

    public static void begin() {
    }
}
