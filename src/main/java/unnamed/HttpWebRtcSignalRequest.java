package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Request of a client of the HTTP signalling transport that hands a signalling message on: the
 * client's id and token, and the message.
 */
public final class HttpWebRtcSignalRequest {
    public static final Companion Companion = new Companion();
    public final String clientId;
    public final String clientToken;
    public final SignalingMessage message;

    public HttpWebRtcSignalRequest(String clientId, String clientToken, SignalingMessage message) {
        this.clientId = clientId;
        this.clientToken = clientToken;
        this.message = message;
    }

    /**
     * Used by HttpWebRtcSignalRequestSerializer: bit i of seen marks element i as read. clientId
     * and message are required; a token left out is empty.
     */
    public HttpWebRtcSignalRequest(int seen, String clientId, String clientToken, SignalingMessage message) {
        if (5 != (seen & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 5, HttpWebRtcSignalRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.clientId = clientId;
        this.clientToken = (seen & 2) == 0 ? "" : clientToken;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HttpWebRtcSignalRequest)) {
            return false;
        }
        HttpWebRtcSignalRequest that = (HttpWebRtcSignalRequest) other;
        return Objects.equals(this.clientId, that.clientId)
            && Objects.equals(this.clientToken, that.clientToken)
            && Objects.equals(this.message, that.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.clientId, this.clientToken, this.message);
    }

    @Override
    public String toString() {
        return "HttpWebRtcSignalRequest(clientId=" + this.clientId + ", clientToken=" + this.clientToken + ", message=" + this.message + ")";
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return HttpWebRtcSignalRequestSerializer.INSTANCE;
        }
    }
}
