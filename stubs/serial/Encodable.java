// Stand-in for an encoder interface (no members the app calls) that R8 left on EventRouter, the
// bundled ASN.1 output stream.
package serial;

public interface Encodable {
}
