// Stand-in for CameraX's CameraX instance as CallbackDispatcher's default apply() reads it:
// j = the initialize future.
package y;

public final class u_2 {
    public rb.k_2 j;

    public u_2(rb.k_2 initializeFuture) {
        this.j = initializeFuture;
    }
}
