/*
 * Holds a client id and token, built either directly or through a presence-mask constructor, with
 * equals and hashCode over both strings.
 */
package unnamed;

/**
 * Leave request of a WebRTC client, identified by its id and token.
 */
@lba
public final class WebRtcLeaveRequest {
    public WebRtcLeaveRequest(final String clientId, final String clientToken) {
        super();
        this.clientId = clientId;
        this.clientToken = clientToken;
    }

    @Override
    public final String toString() {
        return "HttpWebRtcLeaveRequest(clientId=" + this.clientId + ", clientToken=" + this.clientToken + ")";
    }

    /**
     * Bit 1 of n marks clientId as present and bit 2 marks clientToken; e.g. n = 1 keeps clientId
     * and uses "" for the token.
     */
    public WebRtcLeaveRequest(int n, String clientId, String clientToken) {
        super();
        // A missing clientId is reported through hs6.t with the serializer descriptor and ends
        // construction with an exception.
        if (1 != (n & 1)) {
            hs6.t(n, 1, WebRtcLeaveRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.clientId = clientId;
        if ((n & 2) == 0) {
            this.clientToken = "";
        } else {
            this.clientToken = clientToken;
        }
    }

    @Override
    public final int hashCode() {
        // Token hash plus 31 times the id hash; both fields must be non-null here, or hashCode
        // throws.
        return this.clientToken.hashCode() + this.clientId.hashCode() * 31;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebRtcLeaveRequest)) {
            return false;
        }
        WebRtcLeaveRequest that = (WebRtcLeaveRequest) other;
        if (!q26.q(this.clientId, that.clientId)) {
            return false;
        }
        if (!q26.q(this.clientToken, that.clientToken)) {
            return false;
        }
        return true;
    }

    public static final WebRtcLeaveRequestCompanion Companion;
    public final String clientId;
    public final String clientToken;

    static {
        WebRtcLeaveRequestCompanion companion = new WebRtcLeaveRequestCompanion();
        Companion = companion;
    }
}
