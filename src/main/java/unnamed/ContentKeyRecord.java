package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * What the content key store keeps for one encrypted location: the format version, the wrapped key, its owner, whether a recovery exists and was verified by a backup, and whether encryption is on.
 */
public final class ContentKeyRecord {
    public static final ContentKeyRecordCompanion Companion = new ContentKeyRecordCompanion();
    public final int version;
    public final String keyBlob;
    public final String ownerId;
    public final boolean hasRecovery;
    public final boolean backupVerified;
    public final boolean encryptionEnabled;

    /** The same as keyBlob, under the name the content store reads. */
    public String getWrappedKey() {
        return keyBlob;
    }

    public ContentKeyRecord(int version, String keyBlob, String ownerId, boolean hasRecovery, boolean backupVerified, boolean encryptionEnabled) {
        this.version = version;
        this.keyBlob = keyBlob;
        this.ownerId = ownerId;
        this.hasRecovery = hasRecovery;
        this.backupVerified = backupVerified;
        this.encryptionEnabled = encryptionEnabled;
    }

    /** Used by RecordSerializer: bit i of seen marks element i as read. */
    public ContentKeyRecord(int seen, int version, String keyBlob, String ownerId, boolean hasRecovery, boolean backupVerified, boolean encryptionEnabled) {
        if (6 != (seen & 6)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 6, RecordSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.version = (seen & 1) == 0 ? 2 : version;
        this.keyBlob = keyBlob;
        this.ownerId = ownerId;
        this.hasRecovery = (seen & 8) == 0 ? false : hasRecovery;
        this.backupVerified = (seen & 16) == 0 ? false : backupVerified;
        this.encryptionEnabled = (seen & 32) == 0 ? false : encryptionEnabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentKeyRecord)) {
            return false;
        }
        ContentKeyRecord that = (ContentKeyRecord) other;
        return this.version == that.version
            && Objects.equals(this.keyBlob, that.keyBlob)
            && Objects.equals(this.ownerId, that.ownerId)
            && this.hasRecovery == that.hasRecovery
            && this.backupVerified == that.backupVerified
            && this.encryptionEnabled == that.encryptionEnabled;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.version, this.keyBlob, this.ownerId, this.hasRecovery, this.backupVerified, this.encryptionEnabled);
    }

    @Override
    public String toString() {
        return "Record(" + "version=" + this.version + ", " + "keyBlob=" + this.keyBlob + ", " + "ownerId=" + this.ownerId + ", " + "hasRecovery=" + this.hasRecovery + ", " + "backupVerified=" + this.backupVerified + ", " + "encryptionEnabled=" + this.encryptionEnabled + ")";
    }

    public static kotlinx.serialization.KSerializer<ContentKeyRecord> serializer() {
        return (kotlinx.serialization.KSerializer<ContentKeyRecord>) (kotlinx.serialization.KSerializer) RecordSerializer.INSTANCE;
    }
}
