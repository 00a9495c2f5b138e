/*
 * Immutable url, host and port proxy setting; equals compares all three fields.
 */
package unnamed;

public final class HttpProxyConfig {
    public final String url;
    public final String host;
    public final int port;

    /**
     * port comes first here although url, host, port is the order used everywhere else.
     */
    public HttpProxyConfig(int port, String url, String host) {
        this.url = url;
        this.host = host;
        this.port = port;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HttpProxyConfig) {
            HttpProxyConfig httpProxyConfig = (HttpProxyConfig) obj;
            // url and host are compared with equals, so a null url on this object throws
            // NullPointerException; hashCode calls url.hashCode too.
            if (this.url.equals(httpProxyConfig.url) && this.host.equals(httpProxyConfig.host) && this.port == httpProxyConfig.port) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = url.hashCode() * 31;
        int combined = HashUtils.combine(host, result, 31);
        return Integer.hashCode(port) + combined;
    }

    @Override
    public final String toString() {
        return HashUtils.finish(TextBuilders.of("HttpProxyConfig(url=", url, ", host=", host, ", port="), port, ")");
    }
}
