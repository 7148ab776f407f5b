// Stand-in for camera2's Camera2CapturePipeline constants: a = CHECK_3A_TIMEOUT_IN_NS (1 s).
package app.tasks;

public final class o0_2 {
    public static final long a = 1000000000L;

    private o0_2() {
    }
}
