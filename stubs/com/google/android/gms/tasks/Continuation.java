// Stand-in for Play services Tasks' Continuation (then: what to make of a finished task).
package com.google.android.gms.tasks;

public interface Continuation {
    Object then(Task task) throws Exception;
}
