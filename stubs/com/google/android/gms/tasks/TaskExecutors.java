// Stand-in for Play services Tasks' TaskExecutors (MAIN_THREAD runs on the main looper).
package com.google.android.gms.tasks;

public final class TaskExecutors {
    public static final y9.u_2 MAIN_THREAD = new y9.u_2();

    private TaskExecutors() {
    }
}
