// Stand-in for BouncyCastle's AlgorithmIdentifier (not served): the algorithm OID and its encoded
// parameters, if any.
package app.algorithm;

public final class CipherParams {
    public final Oid algorithm;
    public final app.asn.ExceptionRecordingContinuation parameters;

    public CipherParams(Oid algorithm, app.asn.ExceptionRecordingContinuation parameters) {
        this.algorithm = algorithm;
        this.parameters = parameters;
    }

    /** An ASN.1 object identifier: oid = its dotted form. */
    public static final class Oid {
        public final String oid;

        public Oid(String oid) {
            this.oid = oid;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Oid && ((Oid) other).oid.equals(this.oid);
        }

        @Override
        public int hashCode() {
            return this.oid.hashCode();
        }
    }
}
