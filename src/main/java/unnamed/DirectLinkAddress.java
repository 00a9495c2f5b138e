package unnamed;

/**
 * A link-share address typed into a network entry, as parsed: a name for it (its host), the base
 * URL of the sharing device, and the folder the address points into (null when it names none).
 */
public final class DirectLinkAddress {
    public final String displayName;
    public final String url;
    public final String rootPath;
    /** The same values under the names the edit form reads: label, host (the base URL) and secret. */
    public final String label;
    public final String host;
    public final String secret;

    public DirectLinkAddress(String displayName, String url, String rootPath) {
        this.displayName = displayName;
        this.url = url;
        this.rootPath = rootPath;
        this.label = displayName;
        this.host = url;
        this.secret = rootPath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DirectLinkAddress)) {
            return false;
        }
        DirectLinkAddress other = (DirectLinkAddress) obj;
        return this.displayName.equals(other.displayName) && this.url.equals(other.url)
                && Equality.nullSafeEquals(this.rootPath, other.rootPath);
    }

    @Override
    public final int hashCode() {
        return (this.displayName.hashCode() * 31 + this.url.hashCode()) * 31
                + (this.rootPath == null ? 0 : this.rootPath.hashCode());
    }

    @Override
    public final String toString() {
        return "DirectLinkAddress(displayName=" + this.displayName + ", url=" + this.url + ", rootPath=" + this.rootPath + ")";
    }
}
