// gRPC (with its protobuf and PerfMark parts) is served by Maven Central, but the code uses its
// internals under shrunk names that no served build has, and nothing in the running app reaches them.
// Stand-in for grpc-core's ApplicationThreadDeframer runnables (R8-merged): kind 0
// requests the next message, kind 1 closes the deframer.
package app.transport;

public final class ActionRunnable implements Runnable {
    public final TaskHandle deframer;
    public final int kind;

    public ActionRunnable(TaskHandle deframer, int kind) {
        this.deframer = deframer;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 0) {
            this.deframer.start(1);
        } else {
            this.deframer.close();
        }
    }
}
