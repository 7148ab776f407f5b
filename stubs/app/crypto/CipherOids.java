// Stand-in for BouncyCastle's CMSEnvelopedGenerator cipher OIDs (bcpkix, not served).
package app.crypto;

public final class CipherOids {
    /** DES-CBC. */
    public static final String PRIMARY = "1.3.14.3.2.7";
    /** AES-128-CBC. */
    public static final String SECONDARY = "2.16.840.1.101.3.4.1.2";
    /** AES-192-CBC. */
    public static final String TERTIARY = "2.16.840.1.101.3.4.1.22";
    /** AES-256-CBC. */
    public static final String QUATERNARY = "2.16.840.1.101.3.4.1.42";

    private CipherOids() {
    }
}
