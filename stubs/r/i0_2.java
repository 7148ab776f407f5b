// Stand-in for camera2's Camera2CapturePipeline.ResultListener.Checker (camera-camera2 internal)
// that CallbackDispatcher's merged capture cases build: kind says which 3A state it waits for.
package r;

public final class i0_2 {
    public final int kind;

    public i0_2(int kind) {
        this.kind = kind;
    }
}
