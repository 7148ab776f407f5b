// gRPC (with its protobuf and PerfMark parts) is served by Maven Central, but the code uses its
// internals under shrunk names that no served build has, and nothing in the running app reaches them.
// Stand-in for PerfMark's TaskCloseable: closing it ends the traced task.
package trace;

public final class TraceScope implements AutoCloseable {
    public static final TraceScope INSTANCE = new TraceScope();

    @Override
    public void close() {
    }
}
