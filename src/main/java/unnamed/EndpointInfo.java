package unnamed;

/**
 * An endpoint opened in a copy request: its identity and the place its files are read through.
 */
public final class EndpointInfo {
    public final CopyEndpointIdentity identity;
    public final ContentPath content;

    public EndpointInfo(CopyEndpointIdentity identity, ContentPath content) {
        this.identity = identity;
        this.content = content;
    }
}
