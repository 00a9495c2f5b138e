/*
 * Holds public key bytes with their parameters, accepting them only when the byte count matches
 * the size the parameters imply.
 */
package unnamed;

public final class EncodedPublicKey extends AsymmetricKey {
    public final byte[] keyBytes;
    public final KeyParameters parameters;

    public EncodedPublicKey(final KeyParameters publicKeyParameters, final byte[] array) {
        super(false);
        final int n = array.length | 0;
        final int c = publicKeyParameters.bits;
        final int b = publicKeyParameters.size;
        // Expected length is ((1 + size³·bits) >>> 1) + 16. With bits 2 and size 2 that is (17 >>>
        // 1) + 16 = 24.
        if (n != (1 + b * b * b * c >>> 1) + 16) {
            Logger4.fail("'publicKey' has invalid length");
            throw null;
        }
        this.keyBytes = ArrayHash.copyOf(array);
        this.parameters = publicKeyParameters;
    }
}
