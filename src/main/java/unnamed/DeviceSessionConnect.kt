package unnamed

import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The windows of a session this install opens: 4 MiB for the whole session, 1 MiB per stream
 * (sixteen full 64 KiB chunks), four file streams at once.
 */
val clientSessionWindow = DeviceSessionWindowPlan(4194304, 1048576, 4)

/** The endpoint a device reached over its session port, as the device screens list it. */
fun DeviceEntry.sessionEndpoint(): ComparableHolder = ComparableHolder(id, host + ":" + port)

/**
 * Connects to the device of entry over its session port and waits until the attempt has ended.
 * A new connector is registered for the device (a connector registered before is told to stop),
 * and its connect job is kept in connectionJobs until it ends. True when the device approved the
 * connect; a failed attempt marks the entry Fail.
 */
suspend fun ClockProvider.connect(entry: DeviceEntry): Boolean {
    val connector = SessionConnector(true, false)
    val job = withContext(Dispatchers.Main) {
        val previous = activeConnectors.put(entry.id, connector)
        if (previous != null && previous !== connector) {
            previous.setReconnecting(false)
        }
        startConnectJob(entry, connector)
    }
    job?.join()
    return connector.session != null
}

/**
 * Connects to the device at a typed address: asks it who it is over its session port, lists it and
 * connects to it as to a saved device. When it cannot be reached or does not answer, the address is
 * kept as the pending device with the error, and the error is thrown.
 */
suspend fun ClockProvider.connect(host: String?, port: Int): Boolean {
    val address = "$host:$port"
    val target = DeviceEntry(address, address, "", host ?: "", port, null, ConnectionState.UnConnect, SessionKind.Session, port, address, 0)
    val identity = try {
        identify(target)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { pendingDevice.value = PendingDevice(target, e) }
        throw e
    }
    val entry = DeviceEntry(identity.id, identity.name, identity.pathSeparator, host ?: "", port, identity.platform, ConnectionState.UnConnect, SessionKind.Session, port, identity.id, 0)
    withContext(Dispatchers.Main) {
        pendingDevice.value = null
        if (findDevice(entry.id) == null) sessionList.add(entry)
    }
    return connect(entry)
}

/** [connect] to a typed address as a compiled suspend body calls it, with its continuation. */
@JvmName("connectWith")
fun ClockProvider.connect(host: String?, port: Int, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
    (suspend { connect(host, port) }).startCoroutineUninterceptedOrReturn(continuation)

/**
 * Starts the connect job of a registered connector. Only the connector that is still registered
 * for the device may start its job; a job already running for the device is cancelled first.
 */
fun ClockProvider.startConnectJob(entry: DeviceEntry, connector: SessionConnector): Job? {
    val key = entry.id
    if (activeConnectors[key] !== connector) {
        return null
    }
    connectionJobs[key]?.cancel()
    LogSink.log("[" + logTimestamp() + "] [INFO] [" + logTag() + "] ", "connecting to device " + key, LogLevel.INFO, null)
    // The job is created LAZY so it is stored in connectionJobs before its body can run.
    val job = scope.launch(start = CoroutineStart.LAZY) { runConnect(entry, connector) }
    connectionJobs[key] = job
    job.start()
    return job
}

/**
 * The body of a connect job: opens the session, and on failure logs it and marks the entry Fail. A
 * connector whose connect did not succeed leaves the registry and stops. The job's entry is removed
 * at the end only while it is still this job.
 */
private suspend fun ClockProvider.runConnect(entry: DeviceEntry, connector: SessionConnector) {
    val key = entry.id
    val job = kotlinx.coroutines.currentCoroutineContext()[Job]
    try {
        try {
            // A refused connect has already shown the decision on the entry; the connector only
            // leaves the registry.
            if (!connector.open(entry)) {
                withContext(Dispatchers.Main) { release(entry, connector, entry.sessionEndpoint()) }
                connector.disconnect()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogSink.log(
                "[" + logTimestamp() + "] [ERROR] [" + logTag() + "] ",
                "connect to device " + key + " failed: " + e.message.toString(),
                LogLevel.ERROR,
                e
            )
            withContext(Dispatchers.Main) {
                release(entry, connector, entry.sessionEndpoint())
                connector.updateDevice(entry, ConnectStatus.Fail, null, null)
            }
            connector.disconnect()
        }
    } finally {
        withContext(kotlinx.coroutines.NonCancellable + Dispatchers.Main) {
            if (connectionJobs[key] === job) {
                connectionJobs.remove(key)
            }
        }
    }
}

/** Opens a socket to the device's session port, waiting at most ten seconds. */
private suspend fun openSocket(entry: DeviceEntry): Socket = withContext(Dispatchers.IO) {
    val socket = Socket()
    try {
        socket.connect(InetSocketAddress(entry.host, entry.port), 10000)
    } catch (e: Throwable) {
        socket.close()
        throw e
    }
    socket
}

/** Opens the socket to the device's session port and runs the connect over a new session. */
suspend fun SessionConnector.open(entry: DeviceEntry): Boolean {
    val socket = openSocket(entry)
    val window = clientSessionWindow
    val multiplexer = FrameMultiplexer(SocketConnection(socket), PeerRole.Client, window.streamWindowBytes)
    return connect(DeviceSession(multiplexer, window), entry, false)
}

/** Opens a session to the device's session port and asks it who it is (Identify); the session is closed again. */
suspend fun ClockProvider.identify(entry: DeviceEntry): DeviceEntry {
    val socket = openSocket(entry)
    val session = DeviceSession(FrameMultiplexer(SocketConnection(socket), PeerRole.Client, clientSessionWindow.streamWindowBytes), clientSessionWindow)
    try {
        session.start(scope)
        val response = session.request("Identify", g39.b.b(EmptyRequest.serializer(), EmptyRequest()))
        if (!response.isSuccess()) {
            throw DeviceSession.toException(response)
        }
        return g39.b.a(DeviceEntry.serializer(), response.payload)
    } finally {
        session.close()
    }
}

/**
 * Runs a connect over session: starts it, sends Connect with this device's entry, and on approval
 * asks the device to Identify itself, keeps the session and registers the device's file system
 * and endpoint. A refused connect closes the session and shows the decision on the entry.
 */
suspend fun SessionConnector.connect(session: DeviceSession, entry: DeviceEntry, automatic: Boolean): Boolean {
    val manager = org.koin.java.KoinJavaComponent.get<DeviceConnectionManager>(DeviceConnectionManager::class.java)
    this.session = session
    try {
        // The session's message channel is published among the sessions' channels and its peer's
        // messages are answered; the runner drops both once the session closes.
        val devices = org.koin.java.KoinJavaComponent.get<ShareRequestHandler>(ShareRequestHandler::class.java).devices()
        val runner = SessionHelper.INSTANCE.callRpc(session, entry.id, devices.sessionStore, devices.sessionTracker) as TaskRunner
        session.setCallback(CloseCallback { manager.scope.launch { runner.runWithRetry() } })
        session.start(scope)
        // An automatic connect between account devices needs the account's proofs, which this
        // request does not carry; it is sent as a standard connect the other side decides on.
        val request = ConnectRequest(DeviceNetworkUtils.createDeviceInfo(), "", AuthorizationMode.STANDARD, null, null, null)
        val response = session.request("Connect", g39.b.b(ConnectRequest.serializer(), request))
        if (!response.isSuccess()) {
            throw DeviceSession.toException(response)
        }
        val reply = g39.b.a(DeviceSessionConnectResponse.serializer(), response.payload)
        val decision = reply.connection.status
        // APPROVED yields Connect, PERMANENTLY_BANNED and REJECTED yield Rejected, AUTO_CONNECT and
        // WAITING yield Fail.
        val status = when (decision) {
            ConnectDecision.APPROVED -> ConnectStatus.Connect
            ConnectDecision.PERMANENTLY_BANNED, ConnectDecision.REJECTED -> ConnectStatus.Rejected
            else -> ConnectStatus.Fail
        }
        if (decision != ConnectDecision.APPROVED) {
            LogSink.log(
                "[" + logTimestamp() + "] [WARNING] [" + logTag() + "] ",
                "device " + entry.id + " refused the connect: " + decision,
                LogLevel.WARNING,
                null
            )
            if (updatesUi) {
                withContext(Dispatchers.Main) {
                    updateDevice(entry, status, null, null)
                }
            }
            session.close()
            this.session = null
            return false
        }

        val identifyResponse = session.request("Identify", g39.b.b(EmptyRequest.serializer(), EmptyRequest()))
        if (!identifyResponse.isSuccess()) {
            throw DeviceSession.toException(identifyResponse)
        }
        val identity = g39.b.a(DeviceEntry.serializer(), identifyResponse.payload)
        val fileSystem = RemoteFileSystem(session)
        val folder = DeviceInfo(
            entry.id,
            identity.name,
            identity.pathSeparator,
            LinkedHashMap<Any?, Any?>(),
            identity.platform,
            reply.connection.payload,
            fileSystem,
            fileSystem,
            fileSystem,
            SessionKind.Session
        )
        val endpoint = entry.sessionEndpoint()
        // When the session ends, the connector leaves the registry (if it is still the one
        // registered), its endpoint and folder are dropped, and it is handled as lost.
        session.setCallback(CloseCallback {
            manager.scope.launch(Dispatchers.Main) {
                runner.runWithRetry()
                manager.release(entry, this@connect, endpoint)
                // A session that ended while live is handled as lost (its entries show Fail); a
                // connector already stopping is only disconnected.
                setReconnecting(reconnecting)
            }
        })
        withContext(Dispatchers.Main) {
            manager.cachedFolders.removeAll { it.id == entry.id }
            manager.cachedFolders.add(folder)
            manager.deviceListFlow.value = manager.deviceListFlow.value + endpoint
            if (updatesUi) {
                updateDevice(entry, status, reply.connection.payload, this@connect)
            }
        }
        if (updatesUi) {
            sendEvent(manager.connectedDevices, entry.id)
        }
        // While this flag is true, updateDevice calls that pass no connector leave this device's
        // entry alone.
        reconnecting = true
        LogSink.log("[" + logTimestamp() + "] [INFO] [" + logTag() + "] ", "connected to device " + entry.id, LogLevel.INFO, null)
        return true
    } catch (e: Throwable) {
        reconnecting = false
        this.session = null
        try {
            session.close()
        } catch (ignored: Throwable) {
        }
        throw e
    }
}

/**
 * Unregisters connector once its session ended or its connect failed: the registry entry is removed
 * only while it still maps to this connector, so a newer connector of the same device and its job
 * are left alone; the device's folder and endpoint are dropped unless a newer connector holds them.
 */
fun ClockProvider.release(entry: DeviceEntry, connector: SessionConnector, endpoint: ComparableHolder) {
    val key = entry.id
    val current = activeConnectors[key]
    if (current === connector) {
        activeConnectors.remove(key)
        connectorJobs.remove(key)?.cancel()
    }
    if (current == null || current === connector) {
        cachedFolders.removeAll { it.id == key }
        deviceListFlow.value = deviceListFlow.value - endpoint
    }
}

/** The state of a device entry, under the name the favorites' device lookups use. */
typealias ConnectionPhase = ConnectionState

/** The known device entries, under the name the favorites' device lookups use. */
val ClockProvider.savedDevices: CacheList<DeviceEntry>
    get() = sessionList

/** The folders of connected devices, under the name the favorites' device lookups use. */
val ClockProvider.connectedSessions: CacheList<DeviceInfo>
    get() = cachedFolders

/** The name of a connected device's folder. */
val DeviceInfo.deviceName: String
    get() = name

/** This entry with another connection state. */
fun DeviceEntry.copy(connectionPhase: ConnectionState): DeviceEntry =
    DeviceEntry.copy(this, null, null, null, 0, null, connectionPhase, null, 0, null, null, null, null, null, 16318)
