// Stand-in for Firebase's DirectExecutor (runs each task on the calling thread).
package cc;

import java.util.concurrent.Executor;

public enum h_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
