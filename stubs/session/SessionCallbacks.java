// Stand-in for camera2's ApiCompat.Api23Impl (camera-camera2 internal): hands onSurfacePrepared
// on to the session callback.
package session;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public final class SessionCallbacks {
    private SessionCallbacks() {
    }

    public static void dispatchSurfacePrepared(CameraCaptureSession.StateCallback callback, CameraCaptureSession session, Surface surface) {
        callback.onSurfacePrepared(session, surface);
    }
}
