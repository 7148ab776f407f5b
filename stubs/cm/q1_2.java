// gRPC (with its protobuf and PerfMark parts) is served by Maven Central, but the code uses its
// internals under shrunk names that no served build has, and nothing in the running app reaches them.
// Stand-in for gRPC's io.grpc.internal.GrpcUtil.getThreadFactory(nameFormat, daemon = true):
// daemon threads named by the format and a running number.
package cm;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class q1_2 {
    private q1_2() {
    }

    public static ThreadFactory e(final String nameFormat) {
        final AtomicLong count = new AtomicLong();
        return runnable -> {
            Thread thread = new Thread(runnable);
            thread.setName(String.format(Locale.ROOT, nameFormat, count.getAndIncrement()));
            thread.setDaemon(true);
            return thread;
        };
    }
}
