package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Query for the ICE candidates of one connection attempt of a device session.
 */
public final class DeviceSessionIceQuery {
    public static final Companion Companion = new Companion();
    public final String connectionAttemptId;
    public final int negotiation;

    public DeviceSessionIceQuery(String connectionAttemptId, int negotiation) {
        this.connectionAttemptId = connectionAttemptId;
        this.negotiation = negotiation;
    }

    /** Used by DeviceSessionIceQuerySerializer: bit i of seen marks element i as read. */
    public DeviceSessionIceQuery(String connectionAttemptId, int seen, int negotiation) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, DeviceSessionIceQuerySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.connectionAttemptId = connectionAttemptId;
        this.negotiation = negotiation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceSessionIceQuery)) {
            return false;
        }
        DeviceSessionIceQuery that = (DeviceSessionIceQuery) other;
        return Objects.equals(this.connectionAttemptId, that.connectionAttemptId)
            && this.negotiation == that.negotiation;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.connectionAttemptId, this.negotiation);
    }

    @Override
    public String toString() {
        return "DeviceSessionIceQuery(" + "connectionAttemptId=" + this.connectionAttemptId + ", " + "negotiation=" + this.negotiation + ")";
    }

    public static kotlinx.serialization.KSerializer<DeviceSessionIceQuery> serializer() {
        return (kotlinx.serialization.KSerializer<DeviceSessionIceQuery>) (Object) DeviceSessionIceQuerySerializer.INSTANCE;
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return DeviceSessionIceQuerySerializer.INSTANCE;
        }
    }
}
