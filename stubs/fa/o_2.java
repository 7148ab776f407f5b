// Stand-in for Play services Tasks' Task implementation: holds the result or exception once
// complete; b = the queue of completion listeners (q0 = add), o() = run the queued listeners if the
// task is complete. Listeners run on the executor they were added with (the main thread for
// fa.j_2.a).
package fa;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class o_2 extends h_2 {
    public final ListenerQueue b = new ListenerQueue();
    private final Object lock = new Object();
    private boolean complete;
    private Object result;
    private Exception exception;

    public final void setResult(Object value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        o();
    }

    public final void setException(Exception error) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = error;
        }
        o();
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public final boolean i() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public final Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /** Runs the queued listeners if the task is complete. */
    public final void o() {
        if (isComplete()) {
            b.flush(this);
        }
    }

    @Override
    public final h_2 addOnCompleteListener(Executor executor, c_2 listener) {
        b.q0(new m_2(executor, listener));
        o();
        return this;
    }

    @Override
    public final o_2 e(Executor executor, com.google.android.gms.tasks.Continuation continuation) {
        o_2 next = new o_2();
        addOnCompleteListener(executor, task -> {
            try {
                Object value = continuation.then(task);
                if (value instanceof h_2) {
                    ((h_2) value).addOnCompleteListener(cc.h_2.INSTANCE, done -> next.completeFrom(done));
                } else {
                    next.setResult(value);
                }
            } catch (Exception error) {
                next.setException(error);
            }
        });
        return next;
    }

    @Override
    public final o_2 j(Executor executor, g_2 continuation) {
        o_2 next = new o_2();
        addOnCompleteListener(executor, task -> {
            if (!task.i()) {
                next.setException(task.getException());
                return;
            }
            try {
                h_2 following = continuation.i(task.getResult());
                if (following == null) {
                    next.setException(new NullPointerException("Continuation returned null"));
                } else {
                    following.addOnCompleteListener(cc.h_2.INSTANCE, done -> next.completeFrom(done));
                }
            } catch (Exception error) {
                next.setException(error);
            }
        });
        return next;
    }

    private void completeFrom(h_2 done) {
        if (done.i()) {
            setResult(done.getResult());
        } else {
            setException(done.getException());
        }
    }

    /** The listeners waiting for completion. */
    public static final class ListenerQueue {
        private final ArrayList<m_2> queue = new ArrayList<>();

        public void q0(m_2 listener) {
            synchronized (queue) {
                queue.add(listener);
            }
        }

        void flush(h_2 task) {
            ArrayList<m_2> ready;
            synchronized (queue) {
                ready = new ArrayList<>(queue);
                queue.clear();
            }
            for (m_2 listener : ready) {
                listener.complete(task);
            }
        }
    }
}
