// Stand-in for UMP's internal main-thread check (a).
package y9;

public final class f0_2 {
    private f0_2() {
    }

    public static void a() {
        privacy.MainThread.checkMainThread();
    }
}
