package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Starts and stops the local MCP server and keeps the endpoints it publishes.
 */
class McpServerConnector(val engine: ConfigurableHolder) {
    var server: ServerHandle? = null
    var secondaryServer: ServerHandle? = null
    var started: Boolean? = null

    val sessionRegistry: TunnelRegistry = TunnelRegistry()

    /** Most recent host-server state snapshot. */
    // The first commit types this ConnectionState, but that class is the device connection enum
    // (New, Connect, Fail...), which cannot hold the running flag, port and endpoints built here.
    @JvmField
    var state: McpServerStatus = McpServerStatus(false, null)

    /** Stops any running server, then starts it again with [config]. */
    suspend fun connect(config: McpSettings): McpServerStatus {
        // The old server is cleared and the state set to not-running before the new state is
        // built, so if createState throws, the state stays at the reset value.
        reset()
        return withContext(Dispatchers.IO) {
            server = engine.start(config)
            state = createState(config)
            state
        }
    }

    /** [connect] as a suspend block calls it, with its completion handed in (TaskCoroutine2 body 23). */
    fun run(config: McpSettings?, completion: Continuation<Any?>): Any? =
        suspend { connect(config!!) }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun reset(): McpServerStatus {
        shutdown()
        engine.reset()
        state = McpServerStatus(false, null)
        return state
    }

    suspend fun shutdown() {
        // NonCancellable lets the handles be cleared even when the caller is being cancelled.
        withContext(NonCancellable + Dispatchers.IO) {
            server = null
            secondaryServer = null
        }
    }

    companion object {
        /** Builds the running state with one endpoint per host and scheme. */
        fun createState(config: McpSettings): McpServerStatus {
            val port = config.port
            val addresses = NetworkAddresses.list(AddressFilter.ALL)
            var hosts = listOf("127.0.0.1", "localhost")
            if (config.allowNetworkAccess) {
                hosts = hosts + addresses
            }
            // Brackets are stripped first so that "[::1]" and "::1" merge into one host. The set
            // drops duplicates but keeps the first-seen order, so the loopback names stay first.
            val candidates = hosts
                .map { it.removePrefix("[").removeSuffix("]") }
                .filter { !it.isBlank() }
                .toSet()
                .toList()

            val endpoints = mutableListOf<ConnectionEndpoint>()
            for (host in candidates) {
                // IPv6 literals need brackets inside a URL.
                val urlHost = if (host.contains(':')) "[$host]" else host
                // Only loopback hosts also get plain http. For example, "localhost" yields two
                // endpoints and a LAN address yields one.
                val schemes =
                    if (HostChecks.isLoopback(host)) listOf("https", "http") else listOf("https")
                endpoints.addAll(
                    schemes.map { scheme ->
                        ConnectionEndpoint(
                            scheme,
                            port,
                            host,
                            "$scheme://$urlHost:$port/mcp",
                            "$scheme://$urlHost:$port/mcp/stateless",
                        )
                    },
                )
            }

            return McpServerStatus(
                true,
                config.port,
                endpoints,
                ServerIdentity.current(),
                null,
            )
        }
    }
}
