// Stand-in for Play services Tasks' main-thread executor (TaskExecutors.MAIN_THREAD).
package y9;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class u_2 implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
