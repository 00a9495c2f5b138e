/*
 * Wraps a sequence of three elements as a certificate: the to-be-signed body, the signature
 * algorithm and the signature bits. The source sequence is kept so that toPrimitive can hand it
 * back unchanged. getInstance returns an existing instance as is, parses any other non-null
 * object, and returns null for null input.
 */
package unnamed;

public final class CertificateSequence extends Asn1Object {
    public BitStringValue signature;
    public AlgorithmId signatureAlgorithm;
    public ElementSequence sequence;
    public CertificateBody tbsCertificate;

    public static CertificateSequence getInstance(Object obj) {
        if (obj instanceof CertificateSequence) {
            return (CertificateSequence) obj;
        }
        if (obj != null) {
            ElementSequence elementSequence = ElementSequence.from(obj);
            CertificateSequence certificateSequence = new CertificateSequence();
            certificateSequence.sequence = elementSequence;
            // With any other element count, the failure goes to Logger4.fail, and if that call
            // returns, the method falls through to null.
            if (elementSequence.size() == 3) {
                certificateSequence.tbsCertificate = CertificateBody.from(elementSequence.elementAt(0));
                certificateSequence.signatureAlgorithm = AlgorithmId.from(elementSequence.elementAt(1));
                certificateSequence.signature = BitStringValue.from(elementSequence.elementAt(2));
                return certificateSequence;
            }
            Logger4.fail("sequence wrong size for a certificate");
        }
        return null;
    }

    @Override
    public final DerPrimitive toPrimitive() {
        return this.sequence;
    }
}
