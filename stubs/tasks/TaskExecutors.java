// Stand-in for Play services Tasks' TaskExecutors: DEFAULT = the direct executor (runs the
// continuation on the thread that completed the task).
package tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor DEFAULT = Runnable::run;

    private TaskExecutors() {
    }
}
