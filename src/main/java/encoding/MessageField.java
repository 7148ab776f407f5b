// Stand-in for BouncyCastle's ASN1Encodable (the bundled ASN.1 copy): toMessage = toASN1Primitive.
package encoding;

public interface MessageField {
    Message toMessage();
}
