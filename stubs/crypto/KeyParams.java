// Stand-in for BouncyCastle's XMSS WOTSPlusParameters (not served): count = getLen() (number of
// chains), keyLength = getTreeDigestSize() (bytes per chain value).
package crypto;

public final class KeyParams {
    public final int count;
    public final int keyLength;

    public KeyParams(int count, int keyLength) {
        this.count = count;
        this.keyLength = keyLength;
    }
}
