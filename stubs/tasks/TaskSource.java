// Stand-in for Play services Tasks' TaskCompletionSource (task = its task).
package tasks;

public class TaskSource {
    public final PendingTask task = new PendingTask();

    public void setResult(Object result) {
        task.setResult(result);
    }

    public void setException(Exception error) {
        task.setException(error);
    }
}
