// Stand-in name for a Play services Task as TaskRunnable kind 12 (Crashlytics' Utils.callTask,
// merged by R8) handles it: addCompletionListener = addOnCompleteListener.
package futures;

import com.google.android.gms.tasks.OnCompleteListener;

import java.util.concurrent.Executor;

public class PendingTask<T> extends fa.o_2 {
    public final PendingTask<T> addCompletionListener(Executor executor, OnCompleteListener listener) {
        addOnCompleteListener(executor, listener);
        return this;
    }
}
