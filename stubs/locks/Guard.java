// Stand-in for an SDK-internal guard (held while work runs; release).
package locks;

public class Guard {
    public boolean held;

    public void release() {
        held = false;
    }
}
