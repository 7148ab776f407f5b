// Stand-in for BouncyCastle's EnvelopedDataHelper (bcpkix, not served): createCipher looks the
// JCE cipher up by the algorithm OID; PARAMETER_NAMES maps OIDs to AlgorithmParameters names.
package app.cipher;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import app.algorithm.CipherParams;

public final class CipherFactory {
    public static final Map<CipherParams.Oid, String> PARAMETER_NAMES = new HashMap<>();

    public Cipher createCipher(CipherParams.Oid algorithm) throws NoSuchAlgorithmException, app.crypto.CryptoException {
        try {
            return Cipher.getInstance(algorithm.oid);
        } catch (NoSuchPaddingException e) {
            throw new app.crypto.CryptoException("cannot create cipher: " + e.getMessage(), e);
        }
    }
}
