// Stand-in for Play services Tasks' completion-listener entry: runs the OnCompleteListener on its
// executor once the task completes.
package fa;

import java.util.concurrent.Executor;

public final class m_2 {
    public final Executor a;
    public final c_2 b;

    public m_2(Executor executor, c_2 listener) {
        this.a = executor;
        this.b = listener;
    }

    void complete(h_2 task) {
        a.execute(() -> b.a(task));
    }
}
