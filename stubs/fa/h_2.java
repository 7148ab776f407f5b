// Stand-in for Play services Tasks' Task: i = isSuccessful, e = continueWithTask,
// j = onSuccessTask; also the readable getters. Implemented by fa.o_2.
package fa;

import java.util.concurrent.Executor;

public abstract class h_2 {
    public abstract boolean isComplete();

    public abstract boolean i();

    public final boolean isSuccessful() {
        return i();
    }

    public abstract Object getResult();

    public abstract Exception getException();

    /** Adds a listener that hears once the task completes (at once if it already has). */
    public abstract h_2 addOnCompleteListener(Executor executor, c_2 listener);

    public abstract o_2 e(Executor executor, com.google.android.gms.tasks.Continuation continuation);

    public abstract o_2 j(Executor executor, g_2 continuation);
}
