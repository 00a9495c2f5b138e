package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * How many items of one kind of file operation a sync run completed and how many failed.
 */
public final class SyncRunResultCount {
    public static final Companion Companion = new Companion();
    /** Element serializers that are built lazily, by element index (null where the serializer is a plain one). */
    public static final LazyValue[] childSerializers = new LazyValue[]{LazyFactory.create(InitializationMode.PUBLICATION, () -> FileOperationAction.serializer$delegate.getValue()), null, null};
    public final FileOperationAction kind;
    public final long successCount;
    public final long failureCount;

    public SyncRunResultCount(FileOperationAction kind, long successCount, long failureCount) {
        this.kind = kind;
        this.successCount = successCount;
        this.failureCount = failureCount;
    }

    /** Used by SyncRunResultCountSerializer: bit i of seen marks element i as read. */
    public SyncRunResultCount(int seen, FileOperationAction kind, long successCount, long failureCount) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SyncRunResultCountSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        this.successCount = (seen & 2) == 0 ? 0L : successCount;
        this.failureCount = (seen & 4) == 0 ? 0L : failureCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncRunResultCount)) {
            return false;
        }
        SyncRunResultCount that = (SyncRunResultCount) other;
        return Objects.equals(this.kind, that.kind)
            && this.successCount == that.successCount
            && this.failureCount == that.failureCount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.kind, this.successCount, this.failureCount);
    }

    @Override
    public String toString() {
        return "SyncRunResultCount(" + "kind=" + this.kind + ", " + "successCount=" + this.successCount + ", " + "failureCount=" + this.failureCount + ")";
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return SyncRunResultCountSerializer.INSTANCE;
        }
    }
}
