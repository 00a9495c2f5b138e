package unnamed;

/**
 * The MCP server settings as stored: the port, whether the server is on, and whether devices on
 * the local network may reach it.
 */
public final class McpSettings {
    public final int port;
    public final boolean enabled;
    public final boolean lanAccess;
    // lanAccess under the name the MCP screen reads it by
    public final boolean localNetwork;
    // lanAccess under the name the MCP server reads it by
    public final boolean allowNetworkAccess;

    public McpSettings(int port, boolean enabled, boolean lanAccess) {
        this.port = port;
        this.enabled = enabled;
        this.lanAccess = lanAccess;
        this.localNetwork = lanAccess;
        this.allowNetworkAccess = lanAccess;
    }

    /**
     * A copy with some values replaced. A set bit in mask keeps the value of settings instead of
     * the given one: bit 0 for enabled, bit 1 for port, bit 2 for lanAccess.
     */
    public static McpSettings copy(McpSettings settings, boolean enabled, int port, boolean lanAccess, int mask) {
        if ((mask & 1) != 0) {
            enabled = settings.enabled;
        }
        if ((mask & 2) != 0) {
            port = settings.port;
        }
        if ((mask & 4) != 0) {
            lanAccess = settings.lanAccess;
        }
        return new McpSettings(port, enabled, lanAccess);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof McpSettings)) {
            return false;
        }
        McpSettings that = (McpSettings) other;
        return this.port == that.port && this.enabled == that.enabled && this.lanAccess == that.lanAccess;
    }

    @Override
    public int hashCode() {
        return (Integer.hashCode(this.port) * 31 + Boolean.hashCode(this.enabled)) * 31 + Boolean.hashCode(this.lanAccess);
    }

    @Override
    public String toString() {
        return "McpSettings(port=" + this.port + ", enabled=" + this.enabled + ", lanAccess=" + this.lanAccess + ")";
    }
}
