/*
 * Reads and writes the MCP settings (enabled flag, port and LAN access) under "settings.mcp." keys
 * in MiscHelpers2.settings. On load, an out-of-range port falls back to the default. On save, such
 * a port is refused through Validation.fail, and the values are written as strings.
 */
package unnamed;

public final class McpSettingsStore {
    public static final int DEFAULT_PORT = 52137;

    public final McpSettings load() {
        boolean enabled = MiscHelpers2.settings.getBoolean("settings.mcp.enabled", false);
        // Here the default comes first and the key second; a missing key yields 52137.
        int port = MiscHelpers2.settings.getInt(DEFAULT_PORT, "settings.mcp.port");
        // The valid range is 1 to 65535, so a stored 0 or 70000 is replaced by 52137.
        if (!(1 <= port && port < 65536)) {
            port = DEFAULT_PORT;
        }
        boolean lanAccess = MiscHelpers2.settings.getBoolean("settings.mcp.lanAccess", false);
        return new McpSettings(port, enabled, lanAccess);
    }

    public final void save(McpSettings settings) {
        // This uses the same range as load; a rejected port writes nothing.
        if (!(1 <= settings.port && settings.port < 65536)) {
            Validation.fail("MCP port must be between 1 and 65535");
            return;
        }
        MiscHelpers2.settings.putString("settings.mcp.enabled", String.valueOf(settings.enabled));
        MiscHelpers2.settings.putString("settings.mcp.port", String.valueOf(settings.port));
        MiscHelpers2.settings.putString("settings.mcp.lanAccess", String.valueOf(settings.lanAccess));
        // Every save that passes the port check also deletes the allowedOrigins key.
        MiscHelpers2.settings.remove("settings.mcp.allowedOrigins");
    }

    /** The stored MCP settings (see load). */
    public final McpSettings loadSettings() {
        return load();
    }
}
