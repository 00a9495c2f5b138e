package unnamed;

/**
 * An SMB address typed into a network entry, as parsed: the server ("host" or "host:port"), its
 * port, and the share named in the address (null when it names none).
 */
public final class ServerInfo {
    public final String host;
    public final int port;
    public final String shareName;
    /** The same share under the name the settings form reads. */
    public final String share;
    /** The server and the share again, under the names the form shows them by. */
    public final String name;
    public final String description;

    public ServerInfo(String host, int port, String shareName) {
        this.host = host;
        this.port = port;
        this.shareName = shareName;
        this.share = shareName;
        this.name = host;
        this.description = shareName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerInfo)) {
            return false;
        }
        ServerInfo other = (ServerInfo) obj;
        return this.host.equals(other.host) && this.port == other.port
                && Equality.nullSafeEquals(this.shareName, other.shareName);
    }

    @Override
    public final int hashCode() {
        return (this.host.hashCode() * 31 + this.port) * 31 + (this.shareName == null ? 0 : this.shareName.hashCode());
    }

    @Override
    public final String toString() {
        return "ServerInfo(host=" + this.host + ", port=" + this.port + ", shareName=" + this.shareName + ")";
    }
}
