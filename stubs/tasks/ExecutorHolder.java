// Stand-in for Play services Tasks' TaskExecutors (MAIN_THREAD) as HomeFragment names it.
package tasks;

public final class ExecutorHolder {
    public static final y9.u_2 executor = fa.j_2.a;

    private ExecutorHolder() {
    }
}
