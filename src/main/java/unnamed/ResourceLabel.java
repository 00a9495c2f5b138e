package unnamed;

/**
 * A host address typed into a network entry, as parsed: the host with the port when one was
 * given ("host" or "host:port"), and the port to connect to.
 */
public final class ResourceLabel {
    public final String host;
    public final int port;
    /** The host again, under the name the form shows it by. */
    public final String text;

    public ResourceLabel(String host, int port) {
        this.host = host;
        this.port = port;
        this.text = host;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceLabel)) {
            return false;
        }
        ResourceLabel other = (ResourceLabel) obj;
        return this.host.equals(other.host) && this.port == other.port;
    }

    @Override
    public final int hashCode() {
        return this.host.hashCode() * 31 + this.port;
    }

    @Override
    public final String toString() {
        return "ResourceLabel(host=" + this.host + ", port=" + this.port + ")";
    }
}
