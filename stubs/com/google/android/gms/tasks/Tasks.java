// Stand-in for Play services Tasks' Tasks helpers: forResult, forException, call (a Callable on an
// executor), whenAll (completes when all given tasks have).
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private Tasks() {
    }

    public static fa.o_2 forResult(Object result) {
        fa.o_2 task = new fa.o_2();
        task.setResult(result);
        return task;
    }

    public static fa.o_2 forException(Exception error) {
        fa.o_2 task = new fa.o_2();
        task.setException(error);
        return task;
    }

    public static fa.o_2 call(Executor executor, Callable callable) {
        fa.o_2 task = new fa.o_2();
        executor.execute(() -> {
            try {
                task.trySetResult(callable.call());
            } catch (Exception error) {
                task.trySetException(error);
            }
        });
        return task;
    }

    public static fa.o_2 whenAll(Task... tasks) {
        fa.o_2 all = new fa.o_2();
        if (tasks == null || tasks.length == 0) {
            all.setResult(null);
            return all;
        }
        AtomicInteger pending = new AtomicInteger(tasks.length);
        Exception[] failure = new Exception[1];
        for (Task task : tasks) {
            task.addOnCompleteListener(Runnable::run, done -> {
                if (!done.isSuccessful()) {
                    synchronized (failure) {
                        if (failure[0] == null) {
                            failure[0] = done.isCanceled() ? new java.util.concurrent.CancellationException() : done.getException();
                        }
                    }
                }
                if (pending.decrementAndGet() == 0) {
                    // Unlike Play services, which fails with an ExecutionException wrapping the
                    // first failure and cancels when a task was only canceled, this stub fails
                    // with that exception itself, and a cancel becomes a CancellationException
                    // failure.
                    if (failure[0] == null) {
                        all.trySetResult(null);
                    } else {
                        all.trySetException(failure[0]);
                    }
                }
            });
        }
        return all;
    }
}
