/*
 * Manages one device session's lifetime: it holds the open session, closes it on request or on
 * loss, and mirrors its status into the shared device list of the injected
 * DeviceConnectionManager. setReconnecting logs the request and then launches handleLost for true
 * or disconnect for false on its own coroutine scope. handleLost notifies lostHandler, marks this
 * connector's entries failed when updatesUi is set, then closes the session and cancels the scope.
 * updateDevice writes entries into that list, and when an entry passes to a different owner it
 * tells the previous connector to disconnect.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SessionConnector(val updatesUi: Boolean, val servesFiles: Boolean) : Connector {
    var session: Session? = null

    /**
     * Renames the property setter so that on the JVM it does not clash with the
     * setReconnecting(Boolean) function below.
     */
    @set:JvmName("setReconnectingFlag")
    @Volatile
    var reconnecting: Boolean = false
    var lostHandler: ConnectionEventListener? = null

    private val client by lazy { org.koin.java.KoinJavaComponent.get<DeviceConnectionManager>(DeviceConnectionManager::class.java) }


    /**
     * SupervisorJob keeps one failing child from cancelling the others; disconnect and handleLost
     * cancel this whole scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Marks every device entry held by this connector as failed, on the main thread. */
    suspend fun publishDisconnected() {
        withContext(Dispatchers.Main) {
            client.devices.filter { it.connector === this@SessionConnector }
                .forEach { updateDevice(it, ConnectStatus.Fail, null, null) }
        }
    }

    suspend fun disconnect() {
        reconnecting = false
        val handle = this.session
        // The field is cleared before close, so it stays null even if close throws.
        this.session = null
        try {
            handle?.close()
        } finally {
            // Cancel and then join, so disconnect returns only after the scope's coroutines have
            // finished.
            val job = scope.coroutineContext[Job]
            job?.cancel()
            job?.join()
        }
    }

    /** Logs the request, clears the active flag and then either handles a lost connection or disconnects. */
    fun setReconnecting(value: Boolean) {
        val stoppingTemplate = Localization.bundles[currentLanguage()]?.logStopping
            ?: Localization.fallback.logStopping
        val stoppingMessage = formatTemplate(arrayOf(value.toString()), stoppingTemplate.pattern)
        val stoppingTag = logTag()
        LogSink.log("[" + logTimestamp() + "] [INFO] [" + stoppingTag + "] ", stoppingMessage, LogLevel.INFO, null)
        this.reconnecting = false
        if (value) {
            scope.launch { handleLost() }
            return
        }
        scope.launch { disconnect() }
    }

    suspend fun handleLost() {
        reconnecting = false
        try {
            lostHandler?.onEvent(ConnectionEvent.ConnectionLost)
        } finally {
            if (updatesUi) {
                publishDisconnected()
            }
            session?.close()
            session = null
            // Once cancelled, any coroutine later launched on this scope is cancelled before it
            // runs.
            scope.cancel()
        }
    }

    /**
     * Stores the device entry with the given status. An entry owned by another connector
     * that is still active is only replaced when [connector] is set.
     */
    fun updateDevice(device: DeviceEntry, status: ConnectStatus, token: String?, connector: SessionConnector?) {
        val updated = device.copy(status = status, token = token, connector = connector)
        // indexOfFirst gives -1 when no entry matches; getOrNull(-1) then yields a null owner, and
        // the entry is appended.
        val index = client.devices.indexOfFirst { it.id == device.id && it.kind == DeviceKind.Session }
        val existing = client.devices.getOrNull(index)?.connector
        // Example: if the current owner has reconnecting set and connector is null, nothing is
        // written.
        if (connector != null || existing == null || !existing.reconnecting) {
            if (index >= 0) {
                client.devices[index] = updated
            } else {
                client.devices.add(updated)
            }
            // A connect with an owner moves the device to the end of recentDevices and drops older
            // copies with the same id.
            if (updated.status == ConnectStatus.Connect && connector != null) {
                client.recentDevices.removeAll { it.id == updated.id }
                client.recentDevices.add(updated.historyCopy())
            }
            // A previous owner that differs from the new one receives setReconnecting(false),
            // which launches its disconnect.
            if (existing != null && existing !== connector) {
                existing.setReconnecting(false)
            }
        }
    }
}
