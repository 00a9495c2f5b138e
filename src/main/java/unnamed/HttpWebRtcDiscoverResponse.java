package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Answer of the signalling server to a discover request: the room's host peer, or an error code and message.
 */
public final class HttpWebRtcDiscoverResponse {
    public static final Companion Companion = new Companion();
    public final PeerInfo host;
    public final String code;
    public final String message;

    public HttpWebRtcDiscoverResponse(PeerInfo host, String code, String message) {
        this.host = host;
        this.code = code;
        this.message = message;
    }

    /** Used by HttpWebRtcDiscoverResponseSerializer: bit i of seen marks element i as read. */
    public HttpWebRtcDiscoverResponse(int seen, PeerInfo host, String code, String message) {
        if (0 != (seen & 0)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, HttpWebRtcDiscoverResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.host = (seen & 1) == 0 ? null : host;
        this.code = (seen & 2) == 0 ? null : code;
        this.message = (seen & 4) == 0 ? null : message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HttpWebRtcDiscoverResponse)) {
            return false;
        }
        HttpWebRtcDiscoverResponse that = (HttpWebRtcDiscoverResponse) other;
        return Objects.equals(this.host, that.host)
            && Objects.equals(this.code, that.code)
            && Objects.equals(this.message, that.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.host, this.code, this.message);
    }

    @Override
    public String toString() {
        return "HttpWebRtcDiscoverResponse(" + "host=" + this.host + ", " + "code=" + this.code + ", " + "message=" + this.message + ")";
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return HttpWebRtcDiscoverResponseSerializer.INSTANCE;
        }
    }
}
