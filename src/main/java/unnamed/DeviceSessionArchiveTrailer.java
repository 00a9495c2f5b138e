package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * What the peer sends when an archive stream of a device session ends: the transfer result and,
 * when it failed, the error message.
 */
public final class DeviceSessionArchiveTrailer {
    public static final Companion Companion = new Companion();
    public final TeldaLorArchiveTransferResult result;
    public final String errorMessage;
    /** The error message, under the name the session code reads. */
    public final String error;

    public DeviceSessionArchiveTrailer(TeldaLorArchiveTransferResult result, String errorMessage) {
        this.result = result;
        this.errorMessage = errorMessage;
        this.error = errorMessage;
    }

    /** Used by DeviceSessionArchiveTrailerSerializer: bit i of seen marks element i as read. */
    public DeviceSessionArchiveTrailer(int seen, TeldaLorArchiveTransferResult result, String errorMessage) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DeviceSessionArchiveTrailerSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.result = result;
        this.errorMessage = (seen & 2) == 0 ? "" : errorMessage;
        this.error = this.errorMessage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceSessionArchiveTrailer)) {
            return false;
        }
        DeviceSessionArchiveTrailer that = (DeviceSessionArchiveTrailer) other;
        return Objects.equals(this.result, that.result)
            && Objects.equals(this.errorMessage, that.errorMessage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.result, this.errorMessage);
    }

    @Override
    public String toString() {
        return "DeviceSessionArchiveTrailer(" + "result=" + this.result + ", " + "errorMessage=" + this.errorMessage + ")";
    }

    public static kotlinx.serialization.KSerializer<DeviceSessionArchiveTrailer> serializer() {
        return (kotlinx.serialization.KSerializer<DeviceSessionArchiveTrailer>) DeviceSessionArchiveTrailerSerializer.INSTANCE;
    }


    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return DeviceSessionArchiveTrailerSerializer.INSTANCE;
        }
    }
}
