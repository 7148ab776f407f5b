// Stand-in name for Play services Tasks' SuccessContinuation as R8 merged it into EventRouter:
// then(result) gives the next task.
package tasks;

public interface OnFailureListener {
    com.google.android.gms.tasks.Task then(Object result) throws Exception;
}
