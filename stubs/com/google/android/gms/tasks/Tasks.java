// Stand-in for Play services Tasks' Tasks helpers: forResult, forException, call (runs a Callable on
// an executor).
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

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
                task.setResult(callable.call());
            } catch (Exception error) {
                task.setException(error);
            }
        });
        return task;
    }
}
