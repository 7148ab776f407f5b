// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener (camera-core internal):
// b = onImageAvailable. CallbackDispatcher implements it for the image-reader cases R8 merged into
// it (MetadataImageReader, ZslControlImpl, CaptureNode); nothing in the app registers it.
package a0;

public interface q0_2 {
    void b(r0_2 imageReader);
}
