// gRPC (with its protobuf and PerfMark parts) is served by Maven Central, but the code uses its
// internals under shrunk names that no served build has, and nothing in the running app reaches them.
// Stand-in for grpc-core's ApplicationThreadDeframer.CloseableInitializingMessageProducer:
// runs its initializer once, then closes the closeable.
package app.transport;

public final class FilteringFlowCollectorContinuation implements Runnable {
    public final TaskHandle deframer;
    public final Runnable initializer;
    public final java.io.Closeable closeable;
    public boolean initialized;

    public FilteringFlowCollectorContinuation(TaskHandle deframer, Runnable initializer, java.io.Closeable closeable) {
        this.deframer = deframer;
        this.initializer = initializer;
        this.closeable = closeable;
    }

    @Override
    public void run() {
        if (!this.initialized) {
            this.initialized = true;
            this.initializer.run();
        }
        try {
            this.closeable.close();
        } catch (java.io.IOException ignored) {
            // Closing a deframed buffer has nothing to report.
        }
    }
}
