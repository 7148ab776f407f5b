// Stand-in for Crashlytics' Utils.callTask continuation (kind 1): forwards the finished task's
// result or exception to the task source.
package concurrency;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskForwarder implements OnCompleteListener {
    public final int kind;
    public final futures.TaskSource<?> source;

    public TaskForwarder(int kind, futures.TaskSource<?> source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            this.source.setResult(task.getResult());
        } else {
            Exception error = task.getException();
            this.source.setError(error != null ? error : new IllegalStateException("Task failed"));
        }
    }
}
