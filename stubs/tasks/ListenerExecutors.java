// Stand-in for Play services Tasks' TaskExecutors (MAIN_THREAD) as the update dialog names it.
package tasks;

public final class ListenerExecutors {
    public static final y9.u_2 DEFAULT = fa.j_2.a;

    private ListenerExecutors() {
    }
}
