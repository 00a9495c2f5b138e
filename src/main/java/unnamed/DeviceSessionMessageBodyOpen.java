package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Asks the peer of a device session to open the body stream of one message.
 */
public final class DeviceSessionMessageBodyOpen {
    public static final Companion Companion = new Companion();
    public final String messageId;

    public DeviceSessionMessageBodyOpen(String messageId) {
        this.messageId = messageId;
    }

    /** Used by DeviceSessionMessageBodyOpenSerializer: bit i of seen marks element i as read. */
    public DeviceSessionMessageBodyOpen(int seen, String messageId) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DeviceSessionMessageBodyOpenSerializer.instance.getDescriptor());
            throw null;
        }
        this.messageId = messageId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceSessionMessageBodyOpen)) {
            return false;
        }
        DeviceSessionMessageBodyOpen that = (DeviceSessionMessageBodyOpen) other;
        return Objects.equals(this.messageId, that.messageId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.messageId);
    }

    @Override
    public String toString() {
        return "DeviceSessionMessageBodyOpen(" + "messageId=" + this.messageId + ")";
    }

    public static kotlinx.serialization.KSerializer<DeviceSessionMessageBodyOpen> serializer() {
        return (kotlinx.serialization.KSerializer<DeviceSessionMessageBodyOpen>) DeviceSessionMessageBodyOpenSerializer.instance;
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return DeviceSessionMessageBodyOpenSerializer.instance;
        }
    }
}
