// gRPC (with its protobuf and PerfMark parts) is served by Maven Central, but the code uses its
// internals under shrunk names that no served build has, and nothing in the running app reaches them.
// Stand-in for gRPC OkHttp's transport exception handler / serializing sink (reportError, the
// executor and runnable that drain it, pending count under lock). The app opens no gRPC transport.
package sink;

import android.util.Log;

import java.util.concurrent.Executor;

public final class AsyncSink {
    public final Object lock = new Object();
    public int pending;
    public final Executor executor;
    public final Runnable runnable;

    public AsyncSink(Executor executor, Runnable runnable) {
        this.executor = executor;
        this.runnable = runnable;
    }

    public void reportError(Throwable error) {
        Log.w("AsyncSink", "Transport error", error);
    }

    public void drain() {
        pending = 0;
    }
}
