// Stand-in for BouncyCastle's DEROutputStream: the bundled ASN.1 output stream (EventRouter) over
// an OutputStream, writing DER encodings.
package encoding;

import java.io.OutputStream;

import app.appset.internal.EventRouter;

public class CodedWriter extends EventRouter {
    public CodedWriter(OutputStream out) {
        super(25, out);
    }
}
