package unnamed

/** One address the MCP server is reached at: the streamable endpoint and its stateless form. */
data class ConnectionEndpoint(
    @JvmField val scheme: String,
    @JvmField val port: Int,
    @JvmField val host: String,
    @JvmField val url: String,
    @JvmField val statelessUrl: String,
)
