/*
 * Holds an encrypted cache payload as five serializable fields: a format version, an algorithm
 * label, and the nonce, cipher text and tag as strings. The three-argument constructor fixes
 * version 1 and the AES-GCM-256 label. The six-argument constructor takes a bitmask of the fields
 * that were read. equals, hashCode and toString cover all five fields.
 */
package unnamed;

@Serializable2
public final class EncryptedCacheFile {
    public static final EncryptedCacheFileCompanion Companion = new EncryptedCacheFileCompanion();
    public final String algorithm;
    public final String cipherText;
    public final String nonce;
    public final String tag;
    public final int version;

    public EncryptedCacheFile(String nonce, String cipherText, String tag) {
        this.version = 1;
        this.algorithm = "AES-GCM-256";
        this.nonce = nonce;
        this.cipherText = cipherText;
        this.tag = tag;
    }

    public EncryptedCacheFile(int i, int version, String algorithm, String nonce, String cipherText, String tag) {
        // Bits 0 to 4 of i mark the five fields as present, and 31 means all of them; for example,
        // i = 15 (tag absent) goes to throwMissingFields, and the throw stops construction even if
        // that call returns.
        if (31 != (i & 31)) {
            SerialUtils.throwMissingFields(i, 31, EncryptedCacheFileSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.version = version;
        this.algorithm = algorithm;
        this.nonce = nonce;
        this.cipherText = cipherText;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EncryptedCacheFile)) {
            return false;
        }
        EncryptedCacheFile encryptedCacheFile = (EncryptedCacheFile) other;
        if (this.version != encryptedCacheFile.version) {
            return false;
        }
        return ObjectChecks.nullSafeEquals(this.algorithm, encryptedCacheFile.algorithm) && ObjectChecks.nullSafeEquals(this.nonce, encryptedCacheFile.nonce) && ObjectChecks.nullSafeEquals(this.cipherText, encryptedCacheFile.cipherText) && ObjectChecks.nullSafeEquals(this.tag, encryptedCacheFile.tag);
    }

    @Override
    public final int hashCode() {
        // The hash starts from version times 31 and folds in algorithm, nonce and cipherText
        // through HashUtils.combine with multiplier 31, then adds tag's hash.
        return this.tag.hashCode() + HashUtils.combine(this.cipherText, HashUtils.combine(this.nonce, HashUtils.combine(this.algorithm, Integer.hashCode(this.version) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = DescriptorHelper.startBuilder("EncryptedCacheFile(version=", this.version, ", algorithm=", this.algorithm, ", nonce=");
        DescriptorHelper.appendAll(builder, this.nonce, ", cipherText=", this.cipherText, ", tag=");
        return DescriptorHelper.finish(builder, this.tag, ")");
    }
}
