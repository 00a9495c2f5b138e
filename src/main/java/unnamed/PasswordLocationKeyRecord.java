package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The content key of a password location, kept encoded so it can be recovered: the record format version and the encoded key.
 */
public final class PasswordLocationKeyRecord {
    public static final Companion Companion = new Companion();
    public final int version;
    public final String encodedKey;

    /** Used by PasswordLocationKeyRecordSerializer: bit i of seen marks element i as read. */
    public PasswordLocationKeyRecord(int seen, int version, String encodedKey) {
        if (2 != (seen & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2, PasswordLocationKeyRecordSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.version = (seen & 1) == 0 ? 1 : version;
        this.encodedKey = encodedKey;
    }

    public PasswordLocationKeyRecord(String encodedKey) {
        this.version = 1;
        this.encodedKey = encodedKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PasswordLocationKeyRecord)) {
            return false;
        }
        PasswordLocationKeyRecord that = (PasswordLocationKeyRecord) other;
        return this.version == that.version
            && Objects.equals(this.encodedKey, that.encodedKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.version, this.encodedKey);
    }

    @Override
    public String toString() {
        return "PasswordLocationKeyRecord(" + "version=" + this.version + ", " + "encodedKey=" + this.encodedKey + ")";
    }

    public static kotlinx.serialization.KSerializer<PasswordLocationKeyRecord> serializer() {
        return (kotlinx.serialization.KSerializer<PasswordLocationKeyRecord>) (kotlinx.serialization.KSerializer) PasswordLocationKeyRecordSerializer.INSTANCE;
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return PasswordLocationKeyRecordSerializer.INSTANCE;
        }
    }
}
