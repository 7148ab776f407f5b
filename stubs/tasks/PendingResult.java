// Stand-in for Play services Tasks' Task as the update dialog names it (addListener =
// addOnSuccessListener); the task object is a tasks.PendingTask.
package tasks;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

public class PendingResult extends fa.o_2 {
    public final PendingResult addListener(Executor executor, OnSuccessListener listener) {
        addOnSuccessListener(executor, listener);
        return this;
    }
}
