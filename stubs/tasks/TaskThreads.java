// Stand-in for Play services Tasks' TaskExecutors (MAIN_THREAD) as MainActivity names it.
package tasks;

public final class TaskThreads {
    public static final y9.u_2 MAIN_THREAD = fa.j_2.a;

    private TaskThreads() {
    }
}
