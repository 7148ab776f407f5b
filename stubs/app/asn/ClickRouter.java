// Stand-in for BouncyCastle's ASN1OctetString (not served): from = getInstance, bytes = the octets.
package app.asn;

public final class ClickRouter implements ExceptionRecordingContinuation {
    public final byte[] bytes;

    public ClickRouter(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ClickRouter from(Object value) {
        if (value instanceof ClickRouter) {
            return (ClickRouter) value;
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + (value == null ? "null" : value.getClass().getName()));
    }

    @Override
    public ExceptionRecordingContinuation asEncodable() {
        return this;
    }

    @Override
    public byte[] getEncoded() {
        byte[] out = new byte[this.bytes.length + 2];
        out[0] = 4;
        // Short-form length only; BouncyCastle uses long form from 128 octets up.
        out[1] = (byte) this.bytes.length;
        System.arraycopy(this.bytes, 0, out, 2, this.bytes.length);
        return out;
    }
}
