/*
 * Six peer connection states, from New through Connected to Failed and Closed.
 */
package unnamed;

public enum PeerConnectionState {
    New,
    Connecting,
    Connected,
    Disconnected,
    Failed,
    Closed;
    PeerConnectionState() {
    }
}
