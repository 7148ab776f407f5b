// gRPC (with its protobuf and PerfMark parts) is served by Maven Central, but the code uses its
// internals under shrunk names that no served build has, and nothing in the running app reaches them.
// Stand-in for grpc-core's ApplicationThreadDeframer request runnable (kind 8, R8-merged): asks the
// deframer for numMessages more messages.
package app.tracker;

public final class TrackerClickListener implements Runnable {
    public final app.transport.TaskHandle deframer;
    public final int numMessages;
    public final int kind;

    public TrackerClickListener(app.transport.TaskHandle deframer, int numMessages, int kind) {
        this.deframer = deframer;
        this.numMessages = numMessages;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.deframer.start(this.numMessages);
    }
}
