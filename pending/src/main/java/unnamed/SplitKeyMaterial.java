/*
 * Splits key material, whose length must equal encoding.length, into its first 32 bytes and the
 * rest; any other length goes to Preconditions.fail. For example, a 48-byte input gives 32
 * keyBytes and 16 remainderBytes.
 */
package unnamed;

public final class SplitKeyMaterial extends CipherPayload {
    public final byte[] keyBytes;
    public final byte[] remainderBytes;

    public SplitKeyMaterial(KeyFormat encoding, byte[] encryptedKeyMaterial) {
        super(encoding, false);

        if (encryptedKeyMaterial.length != encoding.length) {
            Preconditions.fail("'encoding' has invalid length");
            throw null;
        }

        byte[] keyBytes = ArrayHash.slice(encryptedKeyMaterial, 0, 32);

        this.keyBytes = keyBytes;
        this.remainderBytes = ArrayHash.slice(encryptedKeyMaterial, keyBytes.length, encryptedKeyMaterial.length);
    }
}
