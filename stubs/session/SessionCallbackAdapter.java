// Stand-in for camera2's CameraCaptureSessionCompat.StateCallbackExecutorWrapper
// (camera-camera2 internal): callback = the wrapped session state callback.
package session;

import android.hardware.camera2.CameraCaptureSession;

public final class SessionCallbackAdapter {
    public final CameraCaptureSession.StateCallback callback;

    public SessionCallbackAdapter(CameraCaptureSession.StateCallback callback) {
        this.callback = callback;
    }
}
