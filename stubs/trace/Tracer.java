// Stand-in for PerfMark (io.perfmark, not served): begin = startTask, which records nothing here.
package trace;

public final class Tracer {
    private Tracer() {
    }

    public static void begin() {
    }
}
