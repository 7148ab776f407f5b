// Stand-in for Play services Tasks' TaskExecutors (a = MAIN_THREAD).
package fa;

public final class j_2 {
    public static final y9.u_2 a = new y9.u_2();

    private j_2() {
    }
}
