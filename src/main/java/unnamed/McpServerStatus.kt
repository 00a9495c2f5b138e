package unnamed

/**
 * The state of the MCP server as the screen shows it: whether it runs, its port, the endpoints
 * clients connect to, the fingerprint of its certificate and the last error.
 */
data class McpServerStatus(
    @JvmField val running: Boolean,
    @JvmField val port: Int?,
    @JvmField val endpoints: List<ConnectionEndpoint>,
    @JvmField val fingerprint: String?,
    @JvmField val error: String?,
) {
    constructor(running: Boolean, port: Int?) : this(running, port, emptyList(), null, null)

    companion object
}
