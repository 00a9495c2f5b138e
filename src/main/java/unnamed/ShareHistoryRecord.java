package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One line of the share history file: a file sent to or received from a device, with both ends,
 * when it happened and how it ended.
 */
public final class ShareHistoryRecord {
    public static final Companion Companion = new Companion();
    /** Element serializers that are built lazily, by element index (null where the serializer is a plain one). */
    public static final LazyValue[] $childSerializers = new LazyValue[]{null, null, null, null, null, null, null, LazyFactory.create(InitializationMode.PUBLICATION, () -> Platform.Companion.serializer()), null, null, LazyFactory.create(InitializationMode.PUBLICATION, () -> Platform.Companion.serializer()), null, null, LazyFactory.create(InitializationMode.PUBLICATION, () -> new EnumSerializer("com.teldalor.data.file.SubmissionStatus", SubmissionStatus.values())), null, null};
    public final long id;
    public final String fileName;
    public final String filePath;
    public final long fileSize;
    public final boolean isDirectory;
    public final String sourceDeviceId;
    public final String sourceDeviceName;
    public final Platform sourceDeviceType;
    public final String targetDeviceId;
    public final String targetDeviceName;
    public final Platform targetDeviceType;
    public final boolean isOutgoing;
    public final long timestamp;
    public final SubmissionStatus status;
    public final String errorMessage;
    public final String savePath;
    /** The key the history list sorts by, newest first: the timestamp. */
    public final long a;

    /** Used by ShareHistoryRecordSerializer: bit i of seen marks element i as read. */
    public ShareHistoryRecord(int seen, long id, String fileName, String filePath, long fileSize, boolean isDirectory, String sourceDeviceId, String sourceDeviceName, Platform sourceDeviceType, String targetDeviceId, String targetDeviceName, Platform targetDeviceType, boolean isOutgoing, long timestamp, SubmissionStatus status, String errorMessage, String savePath) {
        if (16383 != (seen & 16383)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 16383, ShareHistoryRecordSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileSize = fileSize;
        this.isDirectory = isDirectory;
        this.sourceDeviceId = sourceDeviceId;
        this.sourceDeviceName = sourceDeviceName;
        this.sourceDeviceType = sourceDeviceType;
        this.targetDeviceId = targetDeviceId;
        this.targetDeviceName = targetDeviceName;
        this.targetDeviceType = targetDeviceType;
        this.isOutgoing = isOutgoing;
        this.timestamp = timestamp;
        this.status = status;
        this.errorMessage = (seen & 16384) == 0 ? "" : errorMessage;
        this.savePath = (seen & 32768) == 0 ? "" : savePath;
        this.a = timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareHistoryRecord)) {
            return false;
        }
        ShareHistoryRecord that = (ShareHistoryRecord) other;
        return this.id == that.id
            && Objects.equals(this.fileName, that.fileName)
            && Objects.equals(this.filePath, that.filePath)
            && this.fileSize == that.fileSize
            && this.isDirectory == that.isDirectory
            && Objects.equals(this.sourceDeviceId, that.sourceDeviceId)
            && Objects.equals(this.sourceDeviceName, that.sourceDeviceName)
            && Objects.equals(this.sourceDeviceType, that.sourceDeviceType)
            && Objects.equals(this.targetDeviceId, that.targetDeviceId)
            && Objects.equals(this.targetDeviceName, that.targetDeviceName)
            && Objects.equals(this.targetDeviceType, that.targetDeviceType)
            && this.isOutgoing == that.isOutgoing
            && this.timestamp == that.timestamp
            && Objects.equals(this.status, that.status)
            && Objects.equals(this.errorMessage, that.errorMessage)
            && Objects.equals(this.savePath, that.savePath);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.fileName, this.filePath, this.fileSize, this.isDirectory, this.sourceDeviceId, this.sourceDeviceName, this.sourceDeviceType, this.targetDeviceId, this.targetDeviceName, this.targetDeviceType, this.isOutgoing, this.timestamp, this.status, this.errorMessage, this.savePath);
    }

    @Override
    public String toString() {
        return "ShareHistoryRecord(" + "id=" + this.id + ", " + "fileName=" + this.fileName + ", " + "filePath=" + this.filePath + ", " + "fileSize=" + this.fileSize + ", " + "isDirectory=" + this.isDirectory + ", " + "sourceDeviceId=" + this.sourceDeviceId + ", " + "sourceDeviceName=" + this.sourceDeviceName + ", " + "sourceDeviceType=" + this.sourceDeviceType + ", " + "targetDeviceId=" + this.targetDeviceId + ", " + "targetDeviceName=" + this.targetDeviceName + ", " + "targetDeviceType=" + this.targetDeviceType + ", " + "isOutgoing=" + this.isOutgoing + ", " + "timestamp=" + this.timestamp + ", " + "status=" + this.status + ", " + "errorMessage=" + this.errorMessage + ", " + "savePath=" + this.savePath + ")";
    }

    /** The order the history store builds a record in. */
    public ShareHistoryRecord(long id, long fileSize, long timestamp, Platform sourceDeviceType, Platform targetDeviceType, SubmissionStatus status, String fileName, String filePath, String sourceDeviceName, String sourceDeviceId, String targetDeviceName, String targetDeviceId, String errorMessage, String savePath, boolean isDirectory, boolean isOutgoing) {
        this.id = id;
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileSize = fileSize;
        this.isDirectory = isDirectory;
        this.sourceDeviceId = sourceDeviceId;
        this.sourceDeviceName = sourceDeviceName;
        this.sourceDeviceType = sourceDeviceType;
        this.targetDeviceId = targetDeviceId;
        this.targetDeviceName = targetDeviceName;
        this.targetDeviceType = targetDeviceType;
        this.isOutgoing = isOutgoing;
        this.timestamp = timestamp;
        this.status = status;
        this.errorMessage = errorMessage;
        this.savePath = savePath;
        this.a = timestamp;
    }

    /** The entry the share history screens show for this record. */
    public final ShareHistoryEntry toEntry() {
        return new ShareHistoryEntry(this.id, this.fileName, this.filePath, this.fileSize, this.isDirectory, this.sourceDeviceId, this.sourceDeviceName,
            this.sourceDeviceType, this.targetDeviceId, this.targetDeviceName, this.targetDeviceType, this.isOutgoing, this.timestamp, this.status,
            this.errorMessage, this.savePath);
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return ShareHistoryRecordSerializer.INSTANCE;
        }
    }
}
