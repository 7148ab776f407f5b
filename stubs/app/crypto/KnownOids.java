// Stand-in for BouncyCastle's CMSAlgorithm (bcpkix, not served): CIPHER = DES-EDE3-CBC.
package app.crypto;

import app.algorithm.CipherParams;

public final class KnownOids {
    public static final CipherParams.Oid CIPHER = new CipherParams.Oid("1.2.840.113549.3.7");

    private KnownOids() {
    }
}
