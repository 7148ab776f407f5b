// Stand-in for camera2's Camera2CapturePipeline.ResultListener (camera-camera2 internal): waits up
// to timeout ns for a capture result the checker accepts.
package app.tasks;

public final class n0_2 {
    public final long timeout;
    public final r.i0_2 checker;

    public n0_2(long timeout, r.i0_2 checker) {
        this.timeout = timeout;
        this.checker = checker;
    }
}
