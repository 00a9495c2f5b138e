package unnamed;

import java.util.Objects;

/**
 * The answer to a device session connect: the connect decision (connection), how many file
 * streams may run at once, the chunk size the host recommends, the archive transfers it supports
 * and whether it sends transfer feedback.
 */
@Serializable2
public final class DeviceSessionConnectResponse {
    public final AuthorizeResult connection;
    public final int maxFileStreams;
    public final int recommendedChunkBytes;
    public final EventSink archiveCapabilities;
    public final boolean supportsTransferFeedback;

    public DeviceSessionConnectResponse(AuthorizeResult connection, int maxFileStreams, int recommendedChunkBytes, EventSink archiveCapabilities, boolean supportsTransferFeedback) {
        this.connection = connection;
        this.maxFileStreams = maxFileStreams;
        this.recommendedChunkBytes = recommendedChunkBytes;
        this.archiveCapabilities = archiveCapabilities;
        this.supportsTransferFeedback = supportsTransferFeedback;
    }

    /**
     * Used by DeviceSessionConnectResponseSerializer: bit i of seen marks element i as read. The
     * first four elements are required; a missing supportsTransferFeedback is false.
     */
    public DeviceSessionConnectResponse(int seen, AuthorizeResult connection, int maxFileStreams, int recommendedChunkBytes, EventSink archiveCapabilities, boolean supportsTransferFeedback) {
        if (15 != (seen & 15)) {
            SerialUtils.throwMissingFieldException(seen, 15, DeviceSessionConnectResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.connection = connection;
        this.maxFileStreams = maxFileStreams;
        this.recommendedChunkBytes = recommendedChunkBytes;
        this.archiveCapabilities = archiveCapabilities;
        this.supportsTransferFeedback = (seen & 16) != 0 && supportsTransferFeedback;
    }

    public static kotlinx.serialization.KSerializer<DeviceSessionConnectResponse> serializer() {
        return (kotlinx.serialization.KSerializer<DeviceSessionConnectResponse>) (Object) DeviceSessionConnectResponseSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceSessionConnectResponse)) {
            return false;
        }
        DeviceSessionConnectResponse that = (DeviceSessionConnectResponse) other;
        return Objects.equals(this.connection, that.connection)
            && this.maxFileStreams == that.maxFileStreams
            && this.recommendedChunkBytes == that.recommendedChunkBytes
            && Objects.equals(this.archiveCapabilities, that.archiveCapabilities)
            && this.supportsTransferFeedback == that.supportsTransferFeedback;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.connection, this.maxFileStreams, this.recommendedChunkBytes, this.archiveCapabilities, this.supportsTransferFeedback);
    }

    @Override
    public String toString() {
        return "DeviceSessionConnectResponse(connection=" + this.connection + ", maxFileStreams=" + this.maxFileStreams
            + ", recommendedChunkBytes=" + this.recommendedChunkBytes + ", archiveCapabilities=" + this.archiveCapabilities
            + ", supportsTransferFeedback=" + this.supportsTransferFeedback + ")";
    }
}
