// Stand-in for BouncyCastle's ASN1Primitive (the bundled ASN.1 copy): encode writes the value to
// the output stream, EventRouter playing ASN1OutputStream.
package encoding;

import java.io.IOException;

import app.appset.internal.EventRouter;

public abstract class Message implements MessageField {
    public abstract void encode(EventRouter out, boolean withTag) throws IOException;

    @Override
    public Message toMessage() {
        return this;
    }
}
