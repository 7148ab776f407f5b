// Stand-in for CameraX's CaptureNode (camera-core internal) as CallbackDispatcher's default b()
// reads it: b = the current capture request, if any.
package z;

public final class i_2 {
    public Object b;
}
