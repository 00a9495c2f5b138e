package unnamed

import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.SocketException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The device session server of the file share: listens on the file share port and serves every
 * session another install opens with a session handler of its own, until stopped. Connects are
 * decided at once from the stored decisions.
 */
class TimedLockedFetcher(private val scope: CoroutineScope) {
    @Volatile
    var serverSocket: ServerSocket? = null
    var serverJob: Job? = null

    /** The connections of the sessions being served. */
    val sockets: MutableSet<java.net.Socket> = java.util.Collections.synchronizedSet(HashSet())

    val services: ShareRequestHandler
        get() = org.koin.java.KoinJavaComponent.get(ShareRequestHandler::class.java)

    val iceSource: IceCandidateSource
        get() = org.koin.java.KoinJavaComponent.get(IceCandidateSource::class.java)

    /** Binds port on every interface and accepts sessions in the scope; the bound port is returned. */
    fun start(port: Int): Int {
        val socket = ServerSocket()
        socket.reuseAddress = true
        socket.bind(InetSocketAddress(port))
        serverSocket = socket
        val services = services
        val iceSource = iceSource
        val ui = MainUiRunner(scope)
        serverJob = scope.launch(Dispatchers.IO) {
            while (isActive) {
                val client = try {
                    socket.accept()
                } catch (e: SocketException) {
                    break
                }
                val handler = SessionRpcHandler(
                    services,
                    SocketConnection(client),
                    client.localAddress.hostAddress,
                    scope,
                    AutoAccept,
                    ui,
                    iceSource,
                )
                sockets.add(client)
                launch {
                    try {
                        handler.serve()
                    } finally {
                        sockets.remove(client)
                    }
                }
            }
        }
        // The port is freed as soon as the scope is cancelled (the app's end): the accept blocked
        // in the loop would otherwise keep it, and a new start could not bind it.
        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
        serverJob!!.invokeOnCompletion(onCancelling = true) { runCatching { socket.close() } }
        return socket.localPort
    }

    /** Stops accepting and ends the sessions being served: their connections are closed. */
    fun stop() {
        runCatching { serverSocket?.close() }
        serverSocket = null
        val open = synchronized(sockets) { sockets.toList() }
        for (socket in open) {
            runCatching { socket.close() }
        }
        serverJob?.cancel()
        serverJob = null
    }
}

/**
 * Starts the file share's device session server when the file share is on (settings.fileShare.enabled,
 * on when unset) on its port (settings.fileShare.port, 12040 when unset); null when it is off or the
 * port cannot be bound (the failure is logged).
 */
fun startDeviceSessionServer(scope: CoroutineScope): TimedLockedFetcher? {
    val settings = uda.d
    if (!settings.getBoolean("settings.fileShare.enabled", true)) {
        return null
    }
    val port = settings.getInt(12040, "settings.fileShare.port")
    val server = TimedLockedFetcher(scope)
    return try {
        server.start(port)
        server
    } catch (e: java.io.IOException) {
        writeLog("[" + logTimestamp() + "] [ERROR] [" + logThreadName() + "] ", "file-sharing: port " + port + " could not be bound", LogLevel.ERROR, e)
        null
    }
}
