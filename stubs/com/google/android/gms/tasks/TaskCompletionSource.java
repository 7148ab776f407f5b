// Stand-in for Play services Tasks' TaskCompletionSource.
package com.google.android.gms.tasks;

public class TaskCompletionSource {
    private final fa.o_2 task = new fa.o_2();

    public Task getTask() {
        return task;
    }

    public void setResult(Object result) {
        task.setResult(result);
    }

    public boolean trySetResult(Object result) {
        return task.trySetResult(result);
    }

    /**
     * A null error is not rejected here, unlike Play services, which throws.
     */
    public void setException(Exception error) {
        task.setException(error);
    }

    public boolean trySetException(Exception error) {
        return task.trySetException(error);
    }
}
