// Stand-in for BouncyCastle's ASN1Null (not served): the DER null value 05 00.
package app.asn;

public final class RefreshRepository implements ExceptionRecordingContinuation {
    @Override
    public ExceptionRecordingContinuation asEncodable() {
        return this;
    }

    @Override
    public byte[] getEncoded() {
        return new byte[]{5, 0};
    }
}
