// Stand-in for CameraX's SurfaceViewImplementation (camera-view internal) as TaskRunnable kind 7
// uses it: surfaceCallback = its SurfaceRequestCallback, which holds the pending request and
// completes it once the SurfaceView's surface has the requested size.
package preview;

import android.util.Size;
import android.view.SurfaceView;

public final class SurfaceViewPreview {
    public final SurfaceView surfaceView;
    public final SurfaceRequestCallback surfaceCallback = new SurfaceRequestCallback(this);

    public SurfaceViewPreview(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    public static final class SurfaceRequestCallback {
        public final SurfaceViewPreview owner;
        public surface.PreviewRequest request;
        public execution.ReleaseListener releaseListener;
        public Size targetSize;
        public Size currentSize;
        public boolean rejectNextRequest;
        public boolean isRequestHandled;

        public SurfaceRequestCallback(SurfaceViewPreview owner) {
            this.owner = owner;
        }

        public void resetRequest() {
            this.request = null;
            this.releaseListener = null;
            this.targetSize = null;
        }

        /** Completes the request when the surface already has the requested size. */
        public boolean tryToComplete() {
            if (this.isRequestHandled || this.request == null || this.targetSize == null || !this.targetSize.equals(this.currentSize)) {
                return false;
            }
            this.isRequestHandled = true;
            this.request.completer.set(this.owner.surfaceView.getHolder().getSurface());
            return true;
        }
    }
}
