package unnamed;

import java.util.List;
import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * What the editor keeps to undo unsaved edits after a crash: the file size, when and at which revision it was taken, and the replaced ranges.
 */
public final class EditorRangeBackupEnvelope {
    public static final MessageEnvelopeDtoCompanion Companion = new MessageEnvelopeDtoCompanion();
    /** Element serializers that are built lazily, by element index (null where the serializer is a plain one). */
    public static final LazyValue[] serializers = new LazyValue[]{null, null, null, LazyFactory.create(InitializationMode.PUBLICATION, () -> new ListSerializer(EditorRangeBackupRecordSerializer.INSTANCE, 0))};
    public final long size;
    public final Long updatedAt;
    public final String revision;
    public final List<EditorRangeBackupRecord> ranges;

    public EditorRangeBackupEnvelope(long size, Long updatedAt, String revision, List<EditorRangeBackupRecord> ranges) {
        this.size = size;
        this.updatedAt = updatedAt;
        this.revision = revision;
        this.ranges = ranges;
    }

    /** Used by EditorRangeBackupSerializer: bit i of seen marks element i as read. */
    public EditorRangeBackupEnvelope(int seen, long size, Long updatedAt, String revision, List<EditorRangeBackupRecord> ranges) {
        if (9 != (seen & 9)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 9, EditorRangeBackupSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.size = size;
        this.updatedAt = (seen & 2) == 0 ? null : updatedAt;
        this.revision = (seen & 4) == 0 ? null : revision;
        this.ranges = ranges;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditorRangeBackupEnvelope)) {
            return false;
        }
        EditorRangeBackupEnvelope that = (EditorRangeBackupEnvelope) other;
        return this.size == that.size
            && Objects.equals(this.updatedAt, that.updatedAt)
            && Objects.equals(this.revision, that.revision)
            && Objects.equals(this.ranges, that.ranges);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.size, this.updatedAt, this.revision, this.ranges);
    }

    @Override
    public String toString() {
        return "EditorRangeBackupEnvelope(" + "size=" + this.size + ", " + "updatedAt=" + this.updatedAt + ", " + "revision=" + this.revision + ", " + "ranges=" + this.ranges + ")";
    }

    public static kotlinx.serialization.KSerializer<EditorRangeBackupEnvelope> serializer() {
        return (kotlinx.serialization.KSerializer<EditorRangeBackupEnvelope>) (kotlinx.serialization.KSerializer) EditorRangeBackupSerializer.INSTANCE;
    }
}
