// Stand-in for BouncyCastle's CMSException (bcpkix, not served).
package app.crypto;

public class CryptoException extends Exception {
    public CryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}
