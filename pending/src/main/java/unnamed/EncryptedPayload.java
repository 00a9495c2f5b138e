/*
 * Adds nonce, ciphertext and authentication tag buffers to a CipherPayload built from the given
 * key and flag.
 */
package unnamed;

public final class EncryptedPayload extends CipherPayload {
    public byte[] nonce;
    public byte[] ciphertext;
    public byte[] authTag;

    public EncryptedPayload(Object privateKey, boolean hmacKey) {
        super(privateKey, hmacKey);
    }
}
