// Stand-in for CameraX's ImageCaptureException (message and cause; the error code is fixed by
// the one place CallbackDispatcher builds it).
package y;

public final class s0_2 extends Exception {
    public s0_2(String message, Throwable cause) {
        super(message, cause);
    }
}
