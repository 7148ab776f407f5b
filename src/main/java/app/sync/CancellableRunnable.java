/*
 * Runs the wrapped task only if cancelled is still false at run time, and sets ran before running
 * it.
 */
package app.sync;

public final class CancellableRunnable implements Runnable {

    public final Runnable runnable;

    public boolean cancelled;
    public boolean ran;

    public CancellableRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        if (!this.cancelled) {
            this.ran = true;
            this.runnable.run();
        }
    }
}
