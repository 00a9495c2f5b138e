package unnamed;

/**
 * Declaration order fixes ordinal() and compareTo, so reordering changes both.
 */
public enum ConnectionState3 {
    New,
    Connecting,
    Connected,
    Disconnected,
    Failed,
    Closed;
    ConnectionState3() {
    }
}
