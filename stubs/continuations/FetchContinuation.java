// Stand-in for the continuation that joins the realtime config's two setup tasks: the result is
// the first task's (it fails when either failed).
package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class FetchContinuation implements Continuation {
    public final int kind;
    public final messaging.TimedMessageTask owner;
    public final Task first;
    public final Task second;

    public FetchContinuation(int kind, messaging.TimedMessageTask owner, Task first, Task second) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object then(Task task) throws Exception {
        if (!first.isSuccessful()) {
            throw first.getException();
        }
        if (!second.isSuccessful()) {
            throw second.getException();
        }
        return first.getResult();
    }
}
