package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The device connection manager the app's container builds; the screens and handlers that look
 * it up as ClockProvider, the same class under its other name, reach the same instance.
 */
class DeviceConnectionManager : ClockProvider()

/**
 * Sessions between this install and the user's other devices: the known device entries, the
 * live connectors and their jobs, the device waiting for a retry, and the flows the device
 * screens collect.
 */
open class ClockProvider : DeviceConnectionApi {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Every known device entry, Session and WebRtc kinds, in display order. */
    @JvmField
    val sessionList = CacheList<DeviceEntry>()

    /** The known entries as a flow the screens collect; follows every change of sessionList. */
    @JvmField
    val cacheState: StateFlow<List<DeviceEntry>> =
        snapshotFlow { sessionList.toList() }.stateIn(scope, SharingStarted.Eagerly, emptyList())

    /** Endpoints currently reachable, one per device and endpoint. */
    @JvmField
    val deviceListFlow = MutableStateFlow<Set<ComparableHolder>>(emptySet())

    /** Folders opened on connected devices, dropped with their device. */
    @JvmField
    val cachedFolders = CacheList<DeviceInfo>()

    /** The same folders, under the name the path checks use. */
    @JvmField
    val deviceInfos = cachedFolders

    /** Devices that asked to connect and wait for a decision. */
    @JvmField
    val pendingDevices = CacheList<DeviceEntry>()

    /** The device whose last connect failed (a PendingDevice), until it is retried or dismissed. */
    @JvmField
    val pendingDevice = StateFlowBridge(null)

    /** The entry (a DeviceEntry) of the last failed device, cleared when that device is removed. */
    @JvmField
    val lastError = StateFlowBridge(null)

    /** The known entries under the name the connectors write them by; Session entries carry their connector. */
    @JvmField
    val devices = sessionList

    /** Session entries that reached Connect, newest last, one per id. */
    @JvmField
    val recentDevices = CacheList<DeviceEntry>()

    /** Ids of devices whose session was just connected. */
    @JvmField
    val connectedDevices = MutableSharedFlow<String>(extraBufferCapacity = 64)

    /** The last LAN beacon seen per device id. */
    @JvmField
    val lanBeaconCache = LinkedHashMap<String, Any>()

    /** Time of the first connect request per device id. */
    @JvmField
    val requestTimes = LinkedHashMap<String, Any>()

    /** The connector registered per device id; only that connector may change its entry. */
    @JvmField
    val activeConnectors = LinkedHashMap<String, SessionConnector>()

    /** The connect job per device id. */
    @JvmField
    val connectionJobs = LinkedHashMap<String, Job>()

    /** The job that keeps each registered connector's session. */
    @JvmField
    val connectorJobs = LinkedHashMap<String, Job>()

    /** The connector that last reported each device. */
    @JvmField
    val lastSeenByDevice = LinkedHashMap<String, SessionConnector>()

    /** The refresh job per device id. */
    @JvmField
    val deviceTimestamps = LinkedHashMap<String, Job>()

    /** The clock job per device id. */
    @JvmField
    val deviceClocks = LinkedHashMap<String, Job>()

    /** Whether the connect-by-address input is shown. */
    @JvmField
    val inputVisible = MutableStateFlow(false)

    /** The WebRTC room this device has joined, or null. */
    @JvmField
    val currentRoom = MutableStateFlow<CurrentRoom?>(null)

    /** The state of the connection to [currentRoom]'s signalling server. */
    @JvmField
    val connectionState = MutableStateFlow(RoomConnectionState.Disconnected)

    /** Why the last join of [currentRoom] failed, or null. */
    @JvmField
    val roomError = MutableStateFlow<String?>(null)

    /** The joined room's signalling client and the jobs that read it. */
    @JvmField
    var roomClient: SignalingClient? = null

    @JvmField
    val roomJobs = ArrayList<Job>()

    /** The known entries, as the room screens read the sessions. */
    @JvmField
    val sessionState: StateFlow<List<DeviceEntry>> = cacheState

    /** The reachable endpoints, as the room screens read the peers. */
    @JvmField
    val peerState: StateFlow<Set<ComparableHolder>> = deviceListFlow

    /** The devices met through the WebRTC room, as the room devices screen lists them. */
    @JvmField
    val lanEvents: StateFlow<List<DeviceEntry>> =
        snapshotFlow { sessionList.filter { it.kind == SessionKind.WebRtc } }.stateIn(scope, SharingStarted.Eagerly, emptyList())

    /** The endpoint the last conversation message went out through; the conversation screen prefers it. */
    @JvmField
    val cacheRepo = MutableStateFlow<ComparableHolder?>(null)

    /** Ids of the peers whose shown conversation received a message. */
    @JvmField
    val messagesReceived = MutableSharedFlow<String>(extraBufferCapacity = 64)

    /**
     * Counts the changes of the set of connected devices and the messages received for a shown
     * conversation; the conversation screen reloads when it changes.
     */
    @JvmField
    val deviceFlow2: StateFlow<Int> =
        merge(cacheState.map { entries -> entries.filter { it.state == ConnectionState.Connect }.map { it.id }.toSet() }
            .distinctUntilChanged(), messagesReceived)
            .runningFold(0) { count, _ -> count + 1 }
            .stateIn(scope, SharingStarted.Eagerly, 0)

    /** The conversations shown on screen. */
    val signalingClient: ConversationListeners by lazy {
        ConversationListeners(org.koin.java.KoinJavaComponent.get(Driver::class.java))
    }

    /**
     * Sends message to the device of endpoint over that device's session and stores it in the
     * conversation; fails when the device has no live session.
     */
    suspend fun sendConversationMessage(endpoint: ComparableHolder, message: String): Result<Unit> = runCatching {
        val client = acceptedMessageSession(endpoint.deviceId) ?: throw SessionClosedException()
        OutgoingMessages(org.koin.java.KoinJavaComponent.get(Driver::class.java)).send(endpoint.deviceId, message) { messageId, body ->
            (client.execute(StoreEntry.of(messageId, body), flowOf(body)) as Result<*>).getOrThrow()
        }
        cacheRepo.value = endpoint
    }

    /** Background jobs and collectors are started once. */
    @JvmField
    var started: Boolean = false

    /** The stored messages of the conversations with other devices. */
    fun conversationStore(): ConversationStore =
        ConversationStore(org.koin.java.KoinJavaComponent.get(Driver::class.java))

    fun setInputVisible(visible: Boolean) {
        inputVisible.value = visible
    }

    /** The entry with this id, or null. */
    fun findDevice(id: String?): DeviceEntry? = sessionList.firstOrNull { it.id == id }

    /** Sets the state of this device's entry of the same kind; an unlisted device is added with it. */
    fun updateSessionState(device: DeviceEntry, state: ConnectionState) {
        val index = sessionList.indexOfFirst { it.id == device.id && it.kind == device.kind }
        if (index >= 0) {
            val current = sessionList[index]
            sessionList[index] = DeviceEntry.copy(
                current, null, null, null, 0, null, state, null, 0, null, null, null, null, null, 16318
            )
        } else {
            sessionList.add(
                DeviceEntry.copy(device, null, null, null, 0, null, state, null, 0, null, null, null, null, null, 16318)
            )
        }
    }

    /**
     * Stops the connect job of this device and unregisters its connector. True when the device
     * had a job or a connector.
     */
    fun cancelConnection(device: DeviceEntry): Boolean {
        val job = connectionJobs.remove(device.id)
        job?.cancel()
        val connector = activeConnectors.remove(device.id)
        connectorJobs.remove(device.id)?.cancel()
        if (connector != null) {
            scope.launch { connector.disconnect() }
        }
        return job != null || connector != null
    }

    /** Forgets the connector and refresh job of a device whose session ended. */
    fun onSessionRemoved(id: String) {
        lastSeenByDevice.remove(id)
        deviceTimestamps.remove(id)?.cancel()
    }

    /** Drops the waiting request and clock job of this device. */
    fun clearSessionState(id: String) {
        requestTimes.remove(id)
        deviceClocks.remove(id)?.cancel()
        if ((pendingDevice.value as PendingDevice?)?.device?.id == id) {
            pendingDevice.value = null
        }
    }

    /** Removes the device with every entry, folder and job that belongs to it. */
    fun removeDevice(id: String) {
        val entry = findDevice(id)
        if (entry != null) {
            cancelConnection(entry)
        }
        sessionList.removeAll { it.id == id }
        pendingDevices.removeAll { it.id == id }
        cachedFolders.removeAll { it.id == id }
        lanBeaconCache.remove(id)
        clearSessionState(id)
        onSessionRemoved(id)
        if ((lastError.value as DeviceEntry?)?.id == id) {
            lastError.value = null
        }
    }

    /**
     * Joins the room: connects to its signalling address, sends the join (ResumableLambda kind 17)
     * and hands each answer to SignalMessageHandler case 3, which enters the room's peers as WebRtc
     * entries; a connection that fails or ends leaves the room Disconnected with its error.
     */
    fun join(room: WebRtcRoomProfile) {
        reset()
        val client = SignalingClient(room.wssUrl, emptyMap<String, String>())
        val connection = ConnectionManager(SessionDescriptor(room.roomId, localDeviceIdentity().name, emptyList()), client)
        connection.devices = this
        connection.state = connectionState
        roomClient = client
        currentRoom.value = CurrentRoom(room.key, room.roomId)
        connectionState.value = RoomConnectionState.Connecting
        roomError.value = null
        val handler = SignalMessageHandler(2, connection, ConnectionManager::class.java, "onMessage", "onMessage(Lunnamed/SignalingMessage;)V", 0, 3)
        val start = CoroutineStart.UNDISPATCHED
        roomJobs += scope.launch(start = start) { client.messages.collect { handler.invoke(it, null) } }
        roomJobs += scope.launch(start = start) { client.errors.collect { roomError.value = it as String } }
        roomJobs += scope.launch(start = start) {
            client.status.collect { if (it == RoomConnectionState.Disconnected) connectionState.value = RoomConnectionState.Disconnected }
        }
        client.connect(scope)
        roomJobs += scope.launch { ResumableLambda(client, room, 17).invoke(null) }
    }

    /**
     * Brings the WebRtc entries in line with the room's peers (this device left out): mode 8 enters
     * the peers, 4 drops the peers given, 12 (a join's whole list) enters them and drops every
     * other; CoroutineTask3 kind 6 drops the entries.
     */
    fun updatePeers(roomId: String?, peers: List<PeerInfo>, mode: Int) {
        val self = localDeviceIdentity().id
        val others = peers.filter { it.id != self }
        if (mode and 8 != 0) {
            for (peer in others) {
                if (sessionList.none { it.kind == SessionKind.WebRtc && it.peerId == peer.id }) {
                    sessionList.add(DeviceEntry(peer.id, peer.displayName ?: peer.id, "/", "", 0, null, ConnectionState.UnConnect, SessionKind.WebRtc, 0, peer.id, 0))
                }
            }
        }
        if (mode and 4 != 0) {
            val left = if (mode and 8 != 0) sessionList.filter { it.kind == SessionKind.WebRtc }.map { it.peerId }.toSet() else others.map { it.id }.toSet()
            val kept = if (mode and 8 != 0) others.map { it.id } else emptyList()
            SyncUtilsKt.createStateFlowDefaults(scope, null, null, CoroutineTask3(this as DeviceConnectionManager, left, kept, "", null, 6), 3)
        }
    }

    /** Closes every live connection and clears the connection state. */
    fun reset() {
        currentRoom.value = null
        connectionState.value = RoomConnectionState.Disconnected
        roomJobs.forEach { it.cancel() }
        roomJobs.clear()
        val client = roomClient
        roomClient = null
        if (client != null) {
            scope.launch { client.close() }
            updatePeers(null, emptyList(), 12)
        }
        connectionJobs.values.forEach { it.cancel() }
        connectionJobs.clear()
        connectorJobs.values.forEach { it.cancel() }
        connectorJobs.clear()
        val connectors = activeConnectors.values.toList()
        activeConnectors.clear()
        lastSeenByDevice.clear()
        connectors.forEach { connector -> scope.launch { connector.disconnect() } }
        for (index in sessionList.indices) {
            val entry = sessionList[index]
            if (entry.isActive()) {
                sessionList[index] = DeviceEntry.copy(
                    entry, null, null, null, 0, null, ConnectionState.UnConnect, null, 0, null, null, null, null, null, 16318
                )
            }
        }
        pendingDevice.value = null
    }
}
