/*
 * A serializable set of connection settings: protocol, host, credentials, a root path,
 * per-protocol options and an extra string. The presence-mask constructor fills defaults for
 * missing optional fields, copy$default rebuilds an instance with selected fields replaced, and
 * equals compares all seven fields. The getters at the end expose protocol and options under other
 * names.
 */
package unnamed;

@Serializable2
public final class NetworkConnectionConfig {
    public static final NetworkConnectionConfigCompanion Companion = new NetworkConnectionConfigCompanion();
    public final String protocol;
    public final String host;
    public final String username;
    public final String password;
    public final String rootPath;
    public final RequestParams options;
    public final String networkConnectionExtra;

    public NetworkConnectionConfig(int seen, String protocol, String host, String username, String password, String rootPath, RequestParams options) {
        // Bits 1, 2, 4 and 8 (protocol, host, username, password) are required; seen = 7 lacks the
        // password bit, so throwMissingFieldException is called with mask 15.
        if (15 != (seen & 15)) {
            SerialUtils.throwMissingFieldException(seen, 15, NetworkConnectionConfigSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.protocol = protocol;
        this.host = host;
        this.username = username;
        this.password = password;
        // Optional fields fall back to defaults: without bit 16, rootPath is "/", and without bit
        // 32, options is a new RequestParams built from six nulls and mask 255.
        if ((seen & 16) == 0) {
            this.rootPath = "/";
        } else {
            this.rootPath = rootPath;
        }
        if ((seen & 32) == 0) {
            this.options = new RequestParams(null, null, null, null, null, null, 255);
        } else {
            this.options = options;
        }
        // This constructor takes no value for the extra field and always sets it to the empty
        // string.
        this.networkConnectionExtra = "";
    }

    public static NetworkConnectionConfig copy$default(NetworkConnectionConfig config, String host, String username, String password, RequestParams options, int mask) {
        // A clear bit 1 replaces the protocol with "WebDav", and host, username and password
        // follow bits 2, 4 and 8. rootPath and the extra string are always kept, and options
        // always comes from the argument, so mask 15 keeps every string but still swaps options.
        String newProtocol = (mask & 1) != 0 ? config.protocol : "WebDav";
        String newHost = (mask & 2) != 0 ? config.host : host;
        String newUsername = (mask & 4) != 0 ? config.username : username;
        String newPassword = (mask & 8) != 0 ? config.password : password;
        String rootPath = config.rootPath;
        String extra = config.networkConnectionExtra;
        return new NetworkConnectionConfig(newProtocol, newHost, newUsername, newPassword, rootPath, options, extra);
    }

    /** The same as copy$default: a set mask bit keeps the existing value. */
    public static NetworkConnectionConfig copy(NetworkConnectionConfig config, String host, String username, String password, RequestParams options, int mask) {
        return copy$default(config, host, username, password, options, mask);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkConnectionConfig)) {
            return false;
        }
        NetworkConnectionConfig other = (NetworkConnectionConfig) obj;
        if (!ColorUtils.nullSafeEquals(this.protocol, other.protocol)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.host, other.host)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.username, other.username)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.password, other.password)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.rootPath, other.rootPath)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.options, other.options)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.networkConnectionExtra, other.networkConnectionExtra)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // protocol, options and the extra string are dereferenced directly, so they must be
        // non-null for hashCode to succeed.
        int result = this.protocol.hashCode() * 31;
        int result2 = HashHelpers.hashString(this.host, result, 31);
        int result3 = HashHelpers.hashString(this.username, result2, 31);
        int result4 = HashHelpers.hashString(this.password, result3, 31);
        int result5 = HashHelpers.hashString(this.rootPath, result4, 31);
        int result6 = (this.options.hashCode() + result5) * 31;
        return this.networkConnectionExtra.hashCode() + result6;
    }

    // Only the protocol is printed so that credentials never end up in logs.
    @Override
    public final String toString() {
        return StringHelpers.concat("NetworkConnectionConfig(protocol=", this.protocol, ")");
    }

    public NetworkConnectionConfig(String protocol, String host, String username, String password, String rootPath, RequestParams options, String networkConnectionExtra) {
        this.protocol = protocol;
        this.host = host;
        this.username = username;
        this.password = password;
        this.rootPath = rootPath;
        this.options = options;
        this.networkConnectionExtra = networkConnectionExtra;
    }

    public NetworkConnectionConfig(String protocol, String host, String username, String password, String rootPath, RequestParams options, int mask) {
        // Bit 16 of mask replaces rootPath with "/"; the extra string is always empty, as in the
        // deserializing constructor.
        this(protocol, host, username, password, (mask & 16) != 0 ? "/" : rootPath, options, "");
    }

    /** The protocol of the entry, under the name the content keys read as its kind. */
    public final String getKind() {
        return this.protocol;
    }

    /** The protocol of the entry, under the name the content store checks for cloud providers. */
    public final String getProviderType() {
        return this.protocol;
    }

    /** The per-protocol settings, under the name the content keys read. */
    public final RequestParams getSettings() {
        return this.options;
    }
}
