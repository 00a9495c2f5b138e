package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A sync task as the MCP server reports it.
 */
public final class McpSyncTaskDto {
    public static final Companion Companion = new Companion();
    public final long id;
    public final String name;
    public final boolean enabled;
    public final String sourceType;
    public final String sourceRef;
    public final String sourcePath;
    public final String targetType;
    public final String targetRef;
    public final String targetPath;
    public final String lastStatus;
    public final long lastRunAt;
    public final long nextRunAt;
    public final boolean ownedByCurrentDevice;
    public final String ownerDeviceName;
    public final String mode;
    public final String pendingState;

    public McpSyncTaskDto(long id, String name, boolean enabled, String sourceType, String sourceRef, String sourcePath, String targetType, String targetRef, String targetPath, String lastStatus, long lastRunAt, long nextRunAt, boolean ownedByCurrentDevice, String ownerDeviceName, String mode, String pendingState) {
        this.id = id;
        this.name = name;
        this.enabled = enabled;
        this.sourceType = sourceType;
        this.sourceRef = sourceRef;
        this.sourcePath = sourcePath;
        this.targetType = targetType;
        this.targetRef = targetRef;
        this.targetPath = targetPath;
        this.lastStatus = lastStatus;
        this.lastRunAt = lastRunAt;
        this.nextRunAt = nextRunAt;
        this.ownedByCurrentDevice = ownedByCurrentDevice;
        this.ownerDeviceName = ownerDeviceName;
        this.mode = mode;
        this.pendingState = pendingState;
    }

    /** Used by McpSyncTaskDtoSerializer: bit i of seen marks element i as read. */
    public McpSyncTaskDto(int seen, long id, String name, boolean enabled, String sourceType, String sourceRef, String sourcePath, String targetType, String targetRef, String targetPath, String lastStatus, long lastRunAt, long nextRunAt, boolean ownedByCurrentDevice, String ownerDeviceName, String mode, String pendingState) {
        if (4095 != (seen & 4095)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4095, McpSyncTaskDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.enabled = enabled;
        this.sourceType = sourceType;
        this.sourceRef = sourceRef;
        this.sourcePath = sourcePath;
        this.targetType = targetType;
        this.targetRef = targetRef;
        this.targetPath = targetPath;
        this.lastStatus = lastStatus;
        this.lastRunAt = lastRunAt;
        this.nextRunAt = nextRunAt;
        this.ownedByCurrentDevice = (seen & 4096) == 0 ? true : ownedByCurrentDevice;
        this.ownerDeviceName = (seen & 8192) == 0 ? "" : ownerDeviceName;
        this.mode = (seen & 16384) == 0 ? "update" : mode;
        this.pendingState = (seen & 32768) == 0 ? "none" : pendingState;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof McpSyncTaskDto)) {
            return false;
        }
        McpSyncTaskDto that = (McpSyncTaskDto) other;
        return this.id == that.id
            && Objects.equals(this.name, that.name)
            && this.enabled == that.enabled
            && Objects.equals(this.sourceType, that.sourceType)
            && Objects.equals(this.sourceRef, that.sourceRef)
            && Objects.equals(this.sourcePath, that.sourcePath)
            && Objects.equals(this.targetType, that.targetType)
            && Objects.equals(this.targetRef, that.targetRef)
            && Objects.equals(this.targetPath, that.targetPath)
            && Objects.equals(this.lastStatus, that.lastStatus)
            && this.lastRunAt == that.lastRunAt
            && this.nextRunAt == that.nextRunAt
            && this.ownedByCurrentDevice == that.ownedByCurrentDevice
            && Objects.equals(this.ownerDeviceName, that.ownerDeviceName)
            && Objects.equals(this.mode, that.mode)
            && Objects.equals(this.pendingState, that.pendingState);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.name, this.enabled, this.sourceType, this.sourceRef, this.sourcePath, this.targetType, this.targetRef, this.targetPath, this.lastStatus, this.lastRunAt, this.nextRunAt, this.ownedByCurrentDevice, this.ownerDeviceName, this.mode, this.pendingState);
    }

    @Override
    public String toString() {
        return "McpSyncTaskDto(" + "id=" + this.id + ", " + "name=" + this.name + ", " + "enabled=" + this.enabled + ", " + "sourceType=" + this.sourceType + ", " + "sourceRef=" + this.sourceRef + ", " + "sourcePath=" + this.sourcePath + ", " + "targetType=" + this.targetType + ", " + "targetRef=" + this.targetRef + ", " + "targetPath=" + this.targetPath + ", " + "lastStatus=" + this.lastStatus + ", " + "lastRunAt=" + this.lastRunAt + ", " + "nextRunAt=" + this.nextRunAt + ", " + "ownedByCurrentDevice=" + this.ownedByCurrentDevice + ", " + "ownerDeviceName=" + this.ownerDeviceName + ", " + "mode=" + this.mode + ", " + "pendingState=" + this.pendingState + ")";
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return McpSyncTaskDtoSerializer.INSTANCE;
        }
    }
}
