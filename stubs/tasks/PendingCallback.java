// Stand-in for an SDK-internal pending callback that can be cancelled.
package tasks;

public class PendingCallback {
    public volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
