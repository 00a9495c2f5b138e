package unnamed

import kotlin.coroutines.Continuation

/**
 * Applies the MCP server switch: with [enabled] the server is (re)started with [settings],
 * otherwise it is stopped. Gives the resulting server state.
 */
class McpServerSwitch(
    val enabled: Boolean,
    val connector: McpServerConnector,
    val settings: McpSettings,
    val completion: Continuation<*>?,
    val kind: Int,
) {
    suspend fun run(): McpServerStatus =
        if (enabled) connector.connect(settings) else connector.reset()
}
