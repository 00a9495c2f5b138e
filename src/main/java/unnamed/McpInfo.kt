package unnamed

/** What the MCP screen's info dialog shows, such as a newly created access token. */
data class McpInfo(@JvmField val message: String)
