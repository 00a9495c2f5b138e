package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Account request body that creates or updates a WebRTC room: its name and STUN/TURN settings.
 */
public final class WebRtcRoomWriteRequest {
    public static final Companion Companion = new Companion();
    public final String name;
    public final String stunUrl;
    public final String turnUrl;
    public final String turnUsername;
    public final String turnPassword;

    public WebRtcRoomWriteRequest(String name, String stunUrl, String turnUrl, String turnUsername, String turnPassword) {
        this.name = name;
        this.stunUrl = stunUrl;
        this.turnUrl = turnUrl;
        this.turnUsername = turnUsername;
        this.turnPassword = turnPassword;
    }

    /** Used by WebRtcRoomWriteRequestSerializer: bit i of seen marks element i as read. */
    public WebRtcRoomWriteRequest(int seen, String name, String stunUrl, String turnUrl, String turnUsername, String turnPassword) {
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, WebRtcRoomWriteRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.stunUrl = stunUrl;
        this.turnUrl = turnUrl;
        this.turnUsername = turnUsername;
        this.turnPassword = turnPassword;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebRtcRoomWriteRequest)) {
            return false;
        }
        WebRtcRoomWriteRequest that = (WebRtcRoomWriteRequest) other;
        return Objects.equals(this.name, that.name)
            && Objects.equals(this.stunUrl, that.stunUrl)
            && Objects.equals(this.turnUrl, that.turnUrl)
            && Objects.equals(this.turnUsername, that.turnUsername)
            && Objects.equals(this.turnPassword, that.turnPassword);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, this.stunUrl, this.turnUrl, this.turnUsername, this.turnPassword);
    }

    @Override
    public String toString() {
        return "WebRtcRoomWriteRequest(" + "name=" + this.name + ", " + "stunUrl=" + this.stunUrl + ", " + "turnUrl=" + this.turnUrl + ", " + "turnUsername=" + this.turnUsername + ", " + "turnPassword=" + this.turnPassword + ")";
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return WebRtcRoomWriteRequestSerializer.INSTANCE;
        }
    }
}
