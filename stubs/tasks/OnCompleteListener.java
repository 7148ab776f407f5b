// Stand-in name for Play services Tasks' Continuation as R8 merged it into EventRouter: apply =
// then(task).
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public interface OnCompleteListener extends Continuation {
    Object apply(Task task) throws Exception;

    @Override
    default Object then(Task task) throws Exception {
        return apply(task);
    }
}
