// Stand-in for BouncyCastle's DLOutputStream: the bundled ASN.1 output stream (EventRouter) over
// an OutputStream, writing definite-length encodings.
package encoding;

import java.io.OutputStream;

import app.appset.internal.EventRouter;

public class BufferedWriter extends EventRouter {
    public BufferedWriter(OutputStream out) {
        super(24, out);
    }
}
