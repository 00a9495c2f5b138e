package unnamed

import java.security.KeyStore
import java.security.cert.Certificate
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Runs the HTTP server the MCP clients talk to. Every request goes to [handler]; [clearSessions]
 * drops the protocol sessions when the server is reset.
 */
class ConfigurableHolder(
    val handler: suspend (RawHttpRequest) -> LinkShareHttpResponse,
    val clearSessions: suspend () -> Unit,
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
    var server: HttpServer? = null,
) {
    /**
     * The call with every argument given: bit 2 of [defaults] leaves [scope] and bit 3 leaves
     * [server] at their defaults, whatever is passed for them.
     */
    constructor(
        handler: suspend (RawHttpRequest) -> LinkShareHttpResponse,
        clearSessions: suspend () -> Unit,
        scope: CoroutineScope?,
        server: HttpServer?,
        defaults: Int,
    ) : this(
        handler,
        clearSessions,
        if (defaults and 4 != 0 || scope == null) CoroutineScope(SupervisorJob() + Dispatchers.IO) else scope,
        if (defaults and 8 != 0) null else server,
    )

    /**
     * Starts the server on the configured port: on every interface when network access is
     * allowed, otherwise on the loopback interface alone.
     */
    fun start(config: McpSettings): HttpServer {
        val host = if (config.allowNetworkAccess) "::" else "127.0.0.1"
        val started = HttpServer(host, config.port, tlsContext(), handler)
        started.start(scope)
        server = started
        return started
    }

    /** Stops the running server, if any, and drops every session. */
    suspend fun reset() {
        server?.stop()
        server = null
        clearSessions()
    }

    /** A TLS context presenting the device's own certificate. */
    fun tlsContext(): SSLContext {
        val identity = TlsIdentities.current()
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        keyStore.load(null, null)
        val password = CharArray(0)
        keyStore.setKeyEntry("mcp", identity.privateKey, password, arrayOf<Certificate>(identity.certificate))
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keyManagers.init(keyStore, password)
        val context = SSLContext.getInstance("TLS")
        context.init(keyManagers.keyManagers, null, null)
        return context
    }
}
