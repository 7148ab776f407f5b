// Stand-in for Play services Tasks' TaskExecutors under its shrunk name (a = MAIN_THREAD).
package fa;

public final class j_2 {
    public static final y9.u_2 a = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;

    private j_2() {
    }
}
