// Stand-in for Play services Tasks' Task: a plain in-memory task. It completes once (result,
// exception or cancel); listeners run on the executor they were added with (TaskExecutors.MAIN_THREAD
// = the main thread), at once if the task is already complete. Every task object is an fa.o_2
// (the shrunk name the app's inlined library code uses, with its shrunk members in fa.h_2/fa.o_2).
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public abstract class Task {
    /** Listeners waiting for completion. */
    public final ListenerQueue listenerQueue = new ListenerQueue();
    private final Object lock = new Object();
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception exception;

    protected Task() {
    }

    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public final boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public final Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new java.util.concurrent.CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /** Completes the task with a result (stand-in: called by TaskCompletionSource and Tasks). */
    public final void setResult(Object value) {
        if (!trySetResult(value)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public final void setException(Exception error) {
        if (!trySetException(error)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public final boolean trySetResult(Object value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        flushListeners();
        return true;
    }

    public final boolean trySetException(Exception error) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = error;
        }
        flushListeners();
        return true;
    }

    public final boolean trySetCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        flushListeners();
        return true;
    }

    /** Runs the queued listeners if the task is complete. */
    public final void flushListeners() {
        if (isComplete()) {
            listenerQueue.flush(this);
        }
    }

    public final Task addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        listenerQueue.enqueue(new fa.m_2(executor, listener));
        flushListeners();
        return this;
    }

    public final Task addOnCompleteListener(OnCompleteListener listener) {
        return addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public final Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        return addOnCompleteListener(executor, task -> {
            if (task.isSuccessful()) {
                listener.onSuccess(task.getResult());
            }
        });
    }

    public final Task addOnSuccessListener(OnSuccessListener listener) {
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public final Task addOnFailureListener(Executor executor, OnFailureListener listener) {
        return addOnCompleteListener(executor, task -> {
            if (!task.isSuccessful() && !task.isCanceled()) {
                listener.onFailure(task.getException());
            }
        });
    }

    public final Task addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
    }

    /** The next task gets what continuation makes of this finished task. */
    public final fa.o_2 continueWith(Executor executor, Continuation continuation) {
        fa.o_2 next = new fa.o_2();
        addOnCompleteListener(executor, task -> {
            try {
                next.trySetResult(continuation.then(task));
            } catch (Exception error) {
                next.trySetException(error);
            }
        });
        return next;
    }

    /** The next task completes as the task continuation returns for this finished task. */
    public final fa.o_2 continueWithTask(Executor executor, Continuation continuation) {
        fa.o_2 next = new fa.o_2();
        addOnCompleteListener(executor, task -> {
            try {
                Object following = continuation.then(task);
                if (following instanceof Task) {
                    next.completeAs((Task) following);
                } else {
                    next.trySetException(new NullPointerException("Continuation returned null"));
                }
            } catch (Exception error) {
                next.trySetException(error);
            }
        });
        return next;
    }

    /** On success, the next task completes as the task continuation returns; on failure, fails too. */
    public final fa.o_2 onSuccessTask(Executor executor, SuccessContinuation continuation) {
        fa.o_2 next = new fa.o_2();
        addOnCompleteListener(executor, task -> {
            if (!task.isSuccessful()) {
                next.failAs(task);
                return;
            }
            try {
                Task following = continuation.then(task.getResult());
                if (following == null) {
                    next.trySetException(new NullPointerException("Continuation returned null"));
                } else {
                    next.completeAs(following);
                }
            } catch (Exception error) {
                next.trySetException(error);
            }
        });
        return next;
    }

    /** Completes this task the way other completes. */
    protected final void completeAs(Task other) {
        other.addOnCompleteListener(Runnable::run, done -> {
            if (done.isSuccessful()) {
                trySetResult(done.getResult());
            } else {
                failAs(done);
            }
        });
    }

    protected final void failAs(Task done) {
        if (done.isCanceled()) {
            trySetCanceled();
        } else {
            trySetException(done.getException());
        }
    }

    /** Something waiting for a task to complete. */
    public interface Entry {
        void complete(Task task);
    }

    /** The queue of completion listeners (q0 / enqueue = add). */
    public static final class ListenerQueue {
        private final ArrayList<Entry> queue = new ArrayList<>();

        public void enqueue(Entry entry) {
            synchronized (queue) {
                queue.add(entry);
            }
        }

        public void q0(Entry entry) {
            enqueue(entry);
        }

        void flush(Task task) {
            ArrayList<Entry> ready;
            synchronized (queue) {
                ready = new ArrayList<>(queue);
                queue.clear();
            }
            for (Entry entry : ready) {
                entry.complete(task);
            }
        }
    }
}
