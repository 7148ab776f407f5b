// gRPC (with its protobuf and PerfMark parts) is served by Maven Central, but the code uses its
// internals under shrunk names that no served build has, and nothing in the running app reaches them.
// Stand-in for grpc-core's ApplicationThreadDeframer.InitializingMessageProducer (R8-merged and
// renamed into this package): runs its action once when the producer is first used.
package com.bumptech.glide.manager;

public final class u_2 implements Runnable {
    public final Object deframer;
    public final Runnable action;
    public final int kind;
    public boolean initialized;

    public u_2(Object deframer, Runnable action, int kind) {
        this.deframer = deframer;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!this.initialized) {
            this.initialized = true;
            this.action.run();
        }
    }
}
