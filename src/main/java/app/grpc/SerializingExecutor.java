/*
 * An executor that is also its own task queue. execute adds a task and wakes the thread parked in
 * drainQueue. That thread waits until at least one task is present, then runs tasks in order until
 * the queue is empty, logging each task's exception and continuing. runner is the shared state: it
 * holds the parked thread while waiting, null otherwise, or shutdownMarker after shutdown, once
 * execute stops queueing new work.
 */
package app.grpc;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.locks.LockSupport;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SerializingExecutor extends ConcurrentLinkedQueue<Runnable> implements Executor {
    public static final Logger logger = Logger.getLogger(SerializingExecutor.class.getName());
    public static final Object shutdownMarker = new Object();
    /**
     * Holds the waiting thread, null or shutdownMarker. It is volatile so execute sees the value
     * that drainQueue or shutdown last wrote.
     */
    public volatile Object runner;

    public final void drainQueue() throws InterruptedException {
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        Runnable runnable = (Runnable) poll();
        if (runnable == null) {
            // Published before the loop polls again. A task added after this point gets an unpark,
            // and one added just before is found by the next poll.
            this.runner = Thread.currentThread();
            try {
                // Park until a task arrives or the thread is interrupted.
                while (true) {
                    runnable = (Runnable) poll();
                    if (runnable != null) {
                        break;
                    }
                    // park can return without an unpark, so the loop polls again rather than
                    // assuming a task arrived.
                    LockSupport.park(this);
                    if (Thread.interrupted()) {
                        throw new InterruptedException();
                    }
                }
            } finally {
                // Cleared on every exit, interruption included, so later execute calls unpark no
                // thread.
                this.runner = null;
            }
        }
        do {
            try {
                runnable.run();
            } catch (Throwable e) {
                Level level = Level.WARNING;
                logger.log(level, "Runnable threw exception", e);
            }
            runnable = (Runnable) poll();
        } while (runnable != null);
    }

    @Override
    public final void execute(Runnable command) {
        add(command);
        Object suspect = this.runner;
        if (suspect != shutdownMarker) {
            // runner may be null here, and LockSupport.unpark does nothing for a null thread.
            LockSupport.unpark((Thread) suspect);
        } else if (remove(command) && CallDefaults.rejectOnShutdown) {
            throw new RejectedExecutionException();
        }
    }

    public final void shutdown() {
        // Set first so concurrent execute calls stop queueing work. The loop then runs every task
        // still queued, on the calling thread.
        this.runner = shutdownMarker;
        while (true) {
            Runnable runnable = (Runnable) poll();
            if (runnable != null) {
                try {
                    runnable.run();
                } catch (Throwable e) {
                    Level level = Level.WARNING;
                    logger.log(level, "Runnable threw exception", e);
                }
            } else {
                return;
            }
        }
    }
}
