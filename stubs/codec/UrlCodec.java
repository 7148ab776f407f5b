// Stand-in for Guava's BaseEncoding.base64() as the inlined gRPC OkHttp header writer uses it
// (DEFAULT.encode(bytes)).
package codec;

import java.util.Base64;

public final class UrlCodec {
    public static final UrlCodec DEFAULT = new UrlCodec();

    public String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
