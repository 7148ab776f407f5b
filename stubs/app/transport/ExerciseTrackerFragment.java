// gRPC (with its protobuf and PerfMark parts) is served by Maven Central, but the code uses its
// internals under shrunk names that no served build has, and nothing in the running app reaches them.
// Stand-in for grpc-core's ApplicationThreadDeframerListener: the deframer's
// listener, which forwards to the holder on the transport thread.
package app.transport;

public final class ExerciseTrackerFragment {
    public final Holder holder;
    public final Source transportExecutor;

    public ExerciseTrackerFragment(Holder holder, Source transportExecutor) {
        this.holder = holder;
        this.transportExecutor = transportExecutor;
    }
}
