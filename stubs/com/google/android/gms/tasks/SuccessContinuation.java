// Stand-in for Play services Tasks' SuccessContinuation (then: the next task from a result).
package com.google.android.gms.tasks;

public interface SuccessContinuation {
    Task then(Object result) throws Exception;
}
