package unnamed;

/**
 * An http(s) address typed into a network entry (WebDAV, S3), as parsed: the host ("host" or
 * "host:port") and the whole base URL without a trailing slash.
 */
public final class ServerAddress {
    public final String host;
    public final String baseUrl;
    /** The same base URL under the name the edit form reads. */
    public final String url;
    /** The base URL again, under the name the form shows it by. */
    public final String address;

    public ServerAddress(String host, String baseUrl) {
        this.host = host;
        this.baseUrl = baseUrl;
        this.url = baseUrl;
        this.address = baseUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerAddress)) {
            return false;
        }
        ServerAddress other = (ServerAddress) obj;
        return this.host.equals(other.host) && Equality.nullSafeEquals(this.baseUrl, other.baseUrl);
    }

    @Override
    public final int hashCode() {
        return this.host.hashCode() * 31 + (this.baseUrl == null ? 0 : this.baseUrl.hashCode());
    }

    @Override
    public final String toString() {
        return "ServerAddress(host=" + this.host + ", baseUrl=" + this.baseUrl + ")";
    }
}
