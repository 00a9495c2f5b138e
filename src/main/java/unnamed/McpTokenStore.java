package unnamed;

/** The store of the MCP access tokens (ConnectionSource), as the MCP page's token card holds it. */
public interface McpTokenStore {
}
