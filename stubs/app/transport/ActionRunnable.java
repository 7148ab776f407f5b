// Stand-in for grpc-core's ApplicationThreadDeframer runnables (not served, R8-merged): kind 0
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
