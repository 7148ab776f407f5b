// Stand-in for CameraX's MetadataImageReader (camera-core internal) as CallbackDispatcher case 1
// uses it: a = the lock, c = images not yet acquired, d = imageIncoming (takes the latest image
// and closes it, counting it as handled).
package y;

public final class a1_2 {
    public final Object a = new Object();
    public int c;
    public int handled;

    public void d(a0.r0_2 reader) {
        androidx.camera.core.ImageProxy image = reader.f();
        synchronized (this.a) {
            if (this.c > 0) {
                this.c--;
            }
        }
        if (image != null) {
            this.handled++;
            try {
                image.close();
            } catch (Exception ignored) {
                // A close failure leaves nothing to release here.
            }
        }
    }
}
