// Stand-in for Play services Tasks' Task under its shrunk name: i = isSuccessful,
// e = continueWithTask, j = onSuccessTask (with the shrunk SuccessContinuation fa.g_2),
// b = the listener queue, o() = run the queued listeners. Members in
// com.google.android.gms.tasks.Task; every task object is an fa.o_2.
package fa;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public abstract class h_2 extends Task {
    public final Task.ListenerQueue b = listenerQueue;

    public final boolean i() {
        return isSuccessful();
    }

    public final void o() {
        flushListeners();
    }

    public final o_2 e(Executor executor, com.google.android.gms.tasks.Continuation continuation) {
        return continueWithTask(executor, continuation);
    }

    public final o_2 j(Executor executor, g_2 continuation) {
        return onSuccessTask(executor, continuation::i);
    }
}
