/*
 * Holds a pending WebRTC connect request: the peer, the controller and the attempt id. Equality,
 * hashing and text are built from all three fields. The constructor throws on a null peer or
 * controller through getClass.
 */
package unnamed;

public final class PendingWebRtcConnectRequest {
    public final ConnectionManager controller;
    public final String connectionAttemptId;
    public final PeerInfo peer;

    public PendingWebRtcConnectRequest(PeerInfo peer, ConnectionManager controller, String connectionAttemptId) {
        peer.getClass();

        controller.getClass();

        this.peer = peer;

        this.controller = controller;

        this.connectionAttemptId = connectionAttemptId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PendingWebRtcConnectRequest) {
                PendingWebRtcConnectRequest obj = (PendingWebRtcConnectRequest) other;

                // Peer and controller must match first; the attempt id is then compared with
                // String.equals.
                if (ColorUtils.nullSafeEquals(peer, obj.peer) && ColorUtils.nullSafeEquals(controller, obj.controller)) {
                    return connectionAttemptId.equals(obj.connectionAttemptId);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals peer*961 + controller*31 + id, over the same three fields that equals compares.
        return connectionAttemptId.hashCode() + ((controller.hashCode() + (peer.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PendingWebRtcConnectRequest(peer=");
        sb.append(peer);
        sb.append(", controller=");
        sb.append(controller);
        sb.append(", connectionAttemptId=");
        return PathJoiner.join(sb, connectionAttemptId, ")");
    }
}
