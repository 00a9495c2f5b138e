package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A running or finished task as the MCP server reports it: progress, failures and the actions it offers.
 */
public final class McpTaskDto {
    public static final Companion Companion = new Companion();
    /** Element serializers that are built lazily, by element index (null where the serializer is a plain one). */
    public static final LazyValue[] childSerializers = new LazyValue[]{null, null, null, LazyFactory.create(InitializationMode.PUBLICATION, () -> SourceType.$cachedSerializer$delegate.getValue()), null, LazyFactory.create(InitializationMode.PUBLICATION, () -> new SerialBuiltinAdapter(kotlinx.serialization.builtins.BuiltinSerializersKt.MapSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE))), null, null, null, null, null, LazyFactory.create(InitializationMode.PUBLICATION, () -> new SerialBuiltinAdapter(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE)))};
    public final long id;
    public final String type;
    public final String status;
    public final SourceType protocol;
    public final String sourceId;
    public final java.util.Map values;
    public final Long progressCurrent;
    public final Long progressTotal;
    public final int failureCount;
    public final String failurePath;
    public final String failureMessage;
    public final java.util.List availableActions;

    public McpTaskDto(long id, String type, String status, SourceType protocol, String sourceId, java.util.Map values, Long progressCurrent, Long progressTotal, int failureCount, String failurePath, String failureMessage, java.util.List availableActions) {
        this.id = id;
        this.type = type;
        this.status = status;
        this.protocol = protocol;
        this.sourceId = sourceId;
        this.values = values;
        this.progressCurrent = progressCurrent;
        this.progressTotal = progressTotal;
        this.failureCount = failureCount;
        this.failurePath = failurePath;
        this.failureMessage = failureMessage;
        this.availableActions = availableActions;
    }

    /** Used by McpTaskDtoSerializer: bit i of seen marks element i as read. */
    public McpTaskDto(int seen, long id, String type, String status, SourceType protocol, String sourceId, java.util.Map values, Long progressCurrent, Long progressTotal, int failureCount, String failurePath, String failureMessage, java.util.List availableActions) {
        if (2367 != (seen & 2367)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2367, McpTaskDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.type = type;
        this.status = status;
        this.protocol = protocol;
        this.sourceId = sourceId;
        this.values = values;
        this.progressCurrent = (seen & 64) == 0 ? null : progressCurrent;
        this.progressTotal = (seen & 128) == 0 ? null : progressTotal;
        this.failureCount = failureCount;
        this.failurePath = (seen & 512) == 0 ? null : failurePath;
        this.failureMessage = (seen & 1024) == 0 ? null : failureMessage;
        this.availableActions = availableActions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof McpTaskDto)) {
            return false;
        }
        McpTaskDto that = (McpTaskDto) other;
        return this.id == that.id
            && Objects.equals(this.type, that.type)
            && Objects.equals(this.status, that.status)
            && Objects.equals(this.protocol, that.protocol)
            && Objects.equals(this.sourceId, that.sourceId)
            && Objects.equals(this.values, that.values)
            && Objects.equals(this.progressCurrent, that.progressCurrent)
            && Objects.equals(this.progressTotal, that.progressTotal)
            && this.failureCount == that.failureCount
            && Objects.equals(this.failurePath, that.failurePath)
            && Objects.equals(this.failureMessage, that.failureMessage)
            && Objects.equals(this.availableActions, that.availableActions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.type, this.status, this.protocol, this.sourceId, this.values, this.progressCurrent, this.progressTotal, this.failureCount, this.failurePath, this.failureMessage, this.availableActions);
    }

    @Override
    public String toString() {
        return "McpTaskDto(" + "id=" + this.id + ", " + "type=" + this.type + ", " + "status=" + this.status + ", " + "protocol=" + this.protocol + ", " + "sourceId=" + this.sourceId + ", " + "values=" + this.values + ", " + "progressCurrent=" + this.progressCurrent + ", " + "progressTotal=" + this.progressTotal + ", " + "failureCount=" + this.failureCount + ", " + "failurePath=" + this.failurePath + ", " + "failureMessage=" + this.failureMessage + ", " + "availableActions=" + this.availableActions + ")";
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return McpTaskDtoSerializer.INSTANCE;
        }
    }
}
