package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The bytes an edit replaced, kept with the offset they started at, so the editor can undo the edit after a crash.
 */
public final class EditorRangeBackupRecord {
    public static final Companion Companion = new Companion();
    public final long startOffset;
    public final byte[] originalBytes;

    public EditorRangeBackupRecord(long startOffset, byte[] originalBytes) {
        this.startOffset = startOffset;
        this.originalBytes = originalBytes;
    }

    /** Used by EditorRangeBackupRecordSerializer: bit i of seen marks element i as read. */
    public EditorRangeBackupRecord(int seen, long startOffset, byte[] originalBytes) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, EditorRangeBackupRecordSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.startOffset = startOffset;
        this.originalBytes = originalBytes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditorRangeBackupRecord)) {
            return false;
        }
        EditorRangeBackupRecord that = (EditorRangeBackupRecord) other;
        return this.startOffset == that.startOffset
            && java.util.Arrays.equals(this.originalBytes, that.originalBytes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.startOffset, java.util.Arrays.hashCode(this.originalBytes));
    }

    @Override
    public String toString() {
        return "EditorRangeBackupRecord(" + "startOffset=" + this.startOffset + ", " + "originalBytes=" + java.util.Arrays.toString(this.originalBytes) + ")";
    }

    public static kotlinx.serialization.KSerializer<EditorRangeBackupRecord> serializer() {
        return (kotlinx.serialization.KSerializer<EditorRangeBackupRecord>) (kotlinx.serialization.KSerializer) EditorRangeBackupRecordSerializer.INSTANCE;
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return EditorRangeBackupRecordSerializer.INSTANCE;
        }
    }
}
