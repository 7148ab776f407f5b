// Stand-in for BouncyCastle's ASN1Encodable (not served): asEncodable = toASN1Primitive, whose
// getEncoded gives the DER bytes.
package app.asn;

import java.io.IOException;

public interface ExceptionRecordingContinuation {
    ExceptionRecordingContinuation asEncodable();

    byte[] getEncoded() throws IOException;
}
