// Stand-in for CameraX's SurfaceRequest as the merged SurfaceView preview code in TaskRunnable
// kind 7 uses it: decline = willNotProvideSurface, resolution = getResolution(), completer = the
// request's completion (the surface it was given, or null when declined).
package surface;

import android.util.Size;

public final class PreviewRequest {
    public final Size resolution;
    public final Completer completer = new Completer();
    public boolean declined;

    public PreviewRequest(Size resolution) {
        this.resolution = resolution;
    }

    public void decline() {
        this.declined = true;
    }

    /** Completes the request once: complete = set. */
    public static final class Completer {
        public boolean done;
        public Object value;

        public boolean complete(Object value) {
            return set(value);
        }

        public boolean set(Object value) {
            if (this.done) {
                return false;
            }
            this.done = true;
            this.value = value;
            return true;
        }
    }
}
