// Stand-in for CameraX's PreviewViewImplementation.OnSurfaceNotInUseListener (camera-view
// internal): told when the preview surface is no longer used.
package execution;

public interface ReleaseListener {
    void onSurfaceNotInUse();
}
