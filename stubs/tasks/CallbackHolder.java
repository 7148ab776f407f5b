// Stand-in for an SDK-internal holder of the current pending callback (guarded by lock).
package tasks;

public class CallbackHolder {
    public final Object lock = new Object();
    public Object current;
}
