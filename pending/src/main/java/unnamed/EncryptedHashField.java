/*
 * Holds an encrypted hash whose length must equal kdfInfo.hashLength; any other length is
 * rejected, and the stored array comes from ArrayHash.copyOf.
 */
package unnamed;

public final class EncryptedHashField extends KeyHashBase {
    public final byte[] encryptedHash;

    public EncryptedHashField(KdfInfo kdfInfo, byte[] encryptedHash) {
        super(kdfInfo, false);
        if (encryptedHash.length != kdfInfo.hashLength) {
            Logger4.illegalArgument("'encH' has invalid length");
            throw null;
        }
        this.encryptedHash = ArrayHash.copyOf(encryptedHash);
    }
}
