package unnamed;

import java.util.Arrays;
import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A request sent over a device session's control channel: its id, the method name and the encoded payload.
 */
public final class DeviceSessionControlRequest implements ActionInput {
    public static final Companion Companion = new Companion();
    public final int requestId;
    public final String method;
    public final byte[] payload;
    /** The request id, under the name the session code reads. */
    public final int id;
    /** When the request arrived; set by the receiving side, not sent. */
    public long timestamp;

    public DeviceSessionControlRequest(int requestId, String method, byte[] payload) {
        this.requestId = requestId;
        this.id = requestId;
        this.method = method;
        this.payload = payload;
    }

    /** Used by DeviceSessionControlRequestSerializer: bit i of seen marks element i as read. */
    public DeviceSessionControlRequest(int seen, int requestId, String method, byte[] payload) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, DeviceSessionControlRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.requestId = requestId;
        this.id = requestId;
        this.method = method;
        this.payload = (seen & 4) == 0 ? new byte[0] : payload;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceSessionControlRequest)) {
            return false;
        }
        DeviceSessionControlRequest that = (DeviceSessionControlRequest) other;
        return this.requestId == that.requestId
            && Objects.equals(this.method, that.method)
            && Arrays.equals(this.payload, that.payload);
    }

    @Override
    public int hashCode() {
        return 31 * Objects.hash(this.requestId, this.method) + Arrays.hashCode(this.payload);
    }

    @Override
    public String toString() {
        return "DeviceSessionControlRequest(" + "requestId=" + this.requestId + ", " + "method=" + this.method + ", " + "payload=" + this.payload + ")";
    }

    public static kotlinx.serialization.KSerializer<DeviceSessionControlRequest> serializer() {
        return (kotlinx.serialization.KSerializer<DeviceSessionControlRequest>) DeviceSessionControlRequestSerializer.INSTANCE;
    }

    /** The order the session client passes: payload, method, request id. */
    public DeviceSessionControlRequest(byte[] payload, String method, int requestId) {
        this(requestId, method, payload);
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return DeviceSessionControlRequestSerializer.INSTANCE;
        }
    }
}
