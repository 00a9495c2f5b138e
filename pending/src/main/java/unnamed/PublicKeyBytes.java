/*
 * Public-key payload that rejects any length other than the one required by the parameters' level.
 * It then keeps the first length bytes of data.
 */
package unnamed;

public final class PublicKeyBytes extends CipherPayload {

    public final byte[] keyBytes;

    public PublicKeyBytes(final KeyParams keyParams, final byte[] data, final int length) {
        super(keyParams, false);
        final int shift = 10 - keyParams.level;
        // Expected public key length for the parameter level.
        if (length != (1 >> shift) * 842 + ((2 >> shift) * 574 + 450)) {
            ArgumentErrors.raise("'len' does not match public key size");
            throw null;
        }
        this.keyBytes = ArrayHash.copyRange(data, 0, length);
    }
}
