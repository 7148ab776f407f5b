// Stand-in for CameraX's ImageReaderProxy (camera-core internal): f = acquireLatestImage, which
// gives null when no image is waiting.
package a0;

public interface r0_2 {
    androidx.camera.core.ImageProxy f();
}
