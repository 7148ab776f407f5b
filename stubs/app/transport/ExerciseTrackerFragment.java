// Stand-in for grpc-core's ApplicationThreadDeframerListener (not served): the deframer's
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
