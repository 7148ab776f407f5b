// gRPC (with its protobuf and PerfMark parts) is served by Maven Central, but the code uses its
// internals under shrunk names that no served build has, and nothing in the running app reaches them.
// Stand-in for grpc-core's ApplicationThreadDeframer deframe runnable (kind 1, R8-merged): hands the
// buffer to the deframer.
package app.transport;

public final class ResultWrapper implements Runnable {
    public final TaskHandle deframer;
    public final int kind;
    public final Submittable buffer;

    public ResultWrapper(TaskHandle deframer, int kind, Submittable buffer) {
        this.deframer = deframer;
        this.kind = kind;
        this.buffer = buffer;
    }

    @Override
    public void run() {
        this.deframer.submit(this.buffer);
    }
}
