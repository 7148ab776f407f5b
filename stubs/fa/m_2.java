// Stand-in for Play services Tasks' completion-listener entry: runs the listener on its executor
// once the task completes.
package fa;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class m_2 implements Task.Entry {
    public final Executor a;
    public final c_2 b;
    public final OnCompleteListener listener;

    public m_2(Executor executor, c_2 listener) {
        this.a = executor;
        this.b = listener;
        this.listener = null;
    }

    public m_2(Executor executor, OnCompleteListener listener) {
        this.a = executor;
        this.b = null;
        this.listener = listener;
    }

    @Override
    public void complete(Task task) {
        a.execute(() -> {
            if (b != null) {
                b.a((h_2) task);
            } else {
                listener.onComplete(task);
            }
        });
    }
}
