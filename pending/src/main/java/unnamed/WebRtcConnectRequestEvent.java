/*
 * Value object for a WebRTC connection request: the peer, room id, attempt id, share nonce and
 * SHA-256 TLS fingerprint. equals and hashCode use the same five fields, and toString prints them
 * all in declaration order.
 */
package unnamed;

public final class WebRtcConnectRequestEvent {
    public final String connectionAttemptId;
    public final DeviceHandle peer;
    public final String roomId;
    public final String shareNonce;
    public final String tlsFingerprintSha256;

    public WebRtcConnectRequestEvent(DeviceHandle deviceHandle, String str, String str2, String str3, String str4) {
        // Only peer and roomId are checked here; getClass throws NullPointerException when either
        // is null.
        deviceHandle.getClass();
        str.getClass();
        this.peer = deviceHandle;
        this.roomId = str;
        this.connectionAttemptId = str2;
        this.shareNonce = str3;
        this.tlsFingerprintSha256 = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WebRtcConnectRequestEvent) {
            WebRtcConnectRequestEvent webRtcConnectRequestEvent = (WebRtcConnectRequestEvent) obj;
            // peer and roomId are compared with nullSafeEquals. The other three fields use
            // String.equals on this object's value.
            return Objects2.nullSafeEquals(this.peer, webRtcConnectRequestEvent.peer) && Objects2.nullSafeEquals(this.roomId, webRtcConnectRequestEvent.roomId) && this.connectionAttemptId.equals(webRtcConnectRequestEvent.connectionAttemptId) && this.shareNonce.equals(webRtcConnectRequestEvent.shareNonce) && this.tlsFingerprintSha256.equals(webRtcConnectRequestEvent.tlsFingerprintSha256);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from peer.hashCode() * 31, folds roomId, connectionAttemptId and shareNonce in
        // that order through mixHash with factor 31, then adds the fingerprint's hash.
        return this.tlsFingerprintSha256.hashCode() + HashUtils.mixHash(this.shareNonce, HashUtils.mixHash(this.connectionAttemptId, HashUtils.mixHash(this.roomId, this.peer.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WebRtcConnectRequestEvent(peer=");
        sb.append(this.peer);
        sb.append(", roomId=");
        sb.append(this.roomId);
        sb.append(", connectionAttemptId=");
        PathJoiner.appendPairs(sb, this.connectionAttemptId, ", shareNonce=", this.shareNonce, ", tlsFingerprintSha256=");
        return PathJoiner.appendAndBuild(sb, this.tlsFingerprintSha256, ")");
    }
}
