// Stand-in for CameraX's Futures utility: d = immediateFuture, a future already done with value.
package d0;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class f_2 implements rb.k_2 {
    private final Object value;

    private f_2(Object value) {
        this.value = value;
    }

    public static rb.k_2 d(Object value) {
        return new f_2(value);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // Exceptions from the executor propagate here, whereas CameraX's immediate future catches
        // and logs them.
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() {
        return this.value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return this.value;
    }
}
