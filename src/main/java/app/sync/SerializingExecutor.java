package app.sync;

import com.google.android.gms.internal.ads.ys0;

import core.FragmentSelectedBloodBinding;

import image.threshold.ScheduledHandle;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import tasks.ScheduledTask;

/**
 * {@link Executor} that runs submitted {@link Runnable}s one at a time, in the order they
 * were queued, on whichever thread is currently draining the queue. Exceptions thrown by a
 * task go to the uncaught-exception handler and do not stop the queue.
 */
public final class SerializingExecutor implements Executor {

    /**
     * Lock-free and unbounded, so any thread may add tasks at any time.
     */
    public final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();

    public final AtomicReference drainingThread = new AtomicReference();
    public final Thread.UncaughtExceptionHandler uncaughtHandler;

    public SerializingExecutor(FragmentSelectedBloodBinding uncaughtHandler) {
        this.uncaughtHandler = uncaughtHandler;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.enqueue(runnable);
        // Enqueue comes first so the task is already visible to the draining thread even if this
        // call's drain loses the race and returns.
        this.drain();
    }

    public final void enqueue(Runnable runnable) {
        ys0.s(runnable, "runnable is null");
        this.queue.add(runnable);
    }

    public final ScheduledHandle schedule(Runnable runnable, long delay, TimeUnit unit, ScheduledExecutorService scheduledExecutorService) {
        CancellableRunnable cancellableRunnable = new CancellableRunnable(runnable);
        // The future runs a wrapper around cancellableRunnable, and the returned handle keeps
        // both.
        ScheduledFuture future = scheduledExecutorService.schedule(
                new ScheduledTask(3, this, cancellableRunnable, runnable),
                delay, unit);
        return new ScheduledHandle(cancellableRunnable, future, 0);
    }

    public final void checkInContext() {
        // Passes only on the thread that currently owns the queue inside drain().
        ys0.y(Thread.currentThread() == this.drainingThread.get(), "Not called from the SynchronizationContext");
    }

    /**
     * Runs queued tasks until the queue is empty. Only the thread that wins the
     * {@link AtomicReference#compareAndSet(Object, Object)} race drains; other callers return
     * and leave their tasks to it. After releasing the queue, tasks added in the meantime are
     * picked up by trying to drain again.
     */
    public final void drain() {
        outer:
        while (true) {
            AtomicReference ref = drainingThread;
            Thread currentThread = Thread.currentThread();
            do {
                if (ref.compareAndSet(null, currentThread)) {
                    while (true) {
                        try {
                            Runnable runnable = (Runnable) queue.poll();
                            if (runnable != null) {
                                try {
                                    runnable.run();
                                } catch (Throwable exception) {
                                    // A failing task goes to the handler and the loop moves on to
                                    // the next one.
                                    uncaughtHandler.uncaughtException(Thread.currentThread(), exception);
                                }
                                continue;
                            }
                        } catch (Throwable exception2) {
                            // Ownership is released before rethrowing, so a failure here cannot
                            // leave the queue locked against every later drain.
                            ref.set(null);
                            throw exception2;
                        }
                        ref.set(null);
                        // A task added after the last poll but before release saw the queue owned
                        // and returned, so draining is retried.
                        if (queue.isEmpty()) {
                            return;
                        }
                        continue outer;
                    }
                }
            } while (ref.get() == null);
            return;
        }
    }
}
