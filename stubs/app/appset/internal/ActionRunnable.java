// Stand-in for the SDK-internal runnable (kind 24, R8-merged) that EventRouter's handle(callback)
// posts after stopping the session client: it tells the callback.
package app.appset.internal;

public final class ActionRunnable implements Runnable {
    public final Object owner;
    public final background.Callback callback;
    public final int kind;

    public ActionRunnable(Object owner, background.Callback callback, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.callback.onStopped();
    }
}
