// Stand-in for Play services Tasks' Task as MainActivity and HomeFragment name it (success and
// failure listeners run on the executor given).
package tasks;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.Executor;

public class PendingTask extends PendingResult {
    public final PendingTask addOnFailureListener(Executor executor, OnFailureListener listener) {
        addOnCompleteListener(executor, task -> {
            if (!task.i()) {
                listener.onFailure(task.getException());
            }
        });
        return this;
    }
}
