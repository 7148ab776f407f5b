// Stand-in for PerfMark's TaskCloseable (not served): closing it ends the traced task.
package trace;

public final class TraceScope implements AutoCloseable {
    public static final TraceScope INSTANCE = new TraceScope();

    @Override
    public void close() {
    }
}
