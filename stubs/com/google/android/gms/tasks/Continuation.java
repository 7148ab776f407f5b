// Stand-in for Play services Tasks' Continuation (then: the next task from a finished one).
package com.google.android.gms.tasks;

public interface Continuation {
    Object then(fa.h_2 task) throws Exception;
}
