package unnamed

import java.io.File
import java.io.RandomAccessFile
import java.security.SecureRandom
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/** Asks whether a path exists on the peer. */
@Serializable
data class PathExistsRequest(@ProtoNumber(1) val path: String)

/** Names one entry of a folder: the folder's path and the entry's name. */
@Serializable
data class PathAndNameRequest(@ProtoNumber(1) val path: String, @ProtoNumber(2) val name: String)

/** Appends text to a file on the peer. */
@Serializable
data class AppendToFileRequest(@ProtoNumber(1) val path: String, @ProtoNumber(2) val content: String)

/** Pauses, resumes or cancels a copy the peer runs for this side: key is the copy's request id. */
@Serializable
data class CopyControlRequest(@ProtoNumber(1) val key: String, @ProtoNumber(2) val state: CopyControlAction)

/** What a copy control asks for, in the order of the lock states FileAccessGuard maps it to. */
enum class CopyControlAction { Pause, Resume, Cancel }

/** A copy request as FileAccessGuard runs it: its source, its target and the key its lock is held under (the request id). */
val CopyPathRequest.source: String
    get() = srcPath
val CopyPathRequest.target: String
    get() = destPath
val CopyPathRequest.lockKey: String
    get() = requestId

/** The path without the given trailing separator. */
fun String.unless(separator: String): String = removeSuffix(separator)

/** What the file info answers carry beyond the listing: the entry with its folder's free space and whether it can be written. */
@Serializable
data class FileDetails(
    @ProtoNumber(1) val file: FileSimpleInfo,
    @ProtoNumber(2) val freeSpace: Long,
    @ProtoNumber(3) val writable: Boolean,
)

/** The other side of a connect as the accepting side records it. */
class ClientHello(val deviceId: String, val host: String?, val agent: String)

/** The same decision with another status, token and host (the host stays this device's). */
@Suppress("UNUSED_PARAMETER")
fun ConnectResponse(status: ClientRepo, sessionId: String, host: String?): AuthorizeResult = AuthorizeResult(status, sessionId)

/** This device's host name, as a connect's log line names it. */
val AuthorizeResult.host: String?
    get() = DeviceNetworkUtils.createDeviceInfo().host

/**
 * Decides a connect at once from the decision stored for the device (its DeviceConnect row of the
 * client category): a banned device is refused as banned, a rejected one as rejected, an approved
 * one is let in. A device without a decision is let in when device connects are authorized
 * automatically (settings.fileShare.autoAuthorizeDeviceConnect), and then stored as auto-connect with
 * the role set for that (settings.fileShare.autoAuthorizeRoleId); otherwise it waits for the user,
 * listed among the waiting devices, until the user decided (the device no longer waits) or its request
 * expired (ten minutes), and then takes the decision stored. An approved connect opens a share session
 * for the device.
 */
suspend fun authorizeConnection(services: ShareRequestHandler, connect: ConnectRequest, hello: ClientHello, autoAccept: Boolean): AuthorizeResult {
    val devices = services.devices()
    val settings = uda.d
    val decision = when (devices.storedDecision(hello.deviceId)) {
        ClientRepo.PERMANENTLY_BANNED -> ClientRepo.PERMANENTLY_BANNED
        ClientRepo.REJECTED -> ClientRepo.REJECTED
        ClientRepo.APPROVED, ClientRepo.AUTO_CONNECT -> ClientRepo.APPROVED
        else -> if (autoAccept && settings.getBoolean("settings.fileShare.autoAuthorizeDeviceConnect", false)) {
            devices.storeDecision(hello.deviceId, ClientRepo.AUTO_CONNECT, settings.getLong(2L, "settings.fileShare.autoAuthorizeRoleId"))
            ClientRepo.APPROVED
        } else {
            devices.addWaiting(connect.device)
            withTimeoutOrNull(600_000L) {
                while (devices.manager.pendingDevices.any { it.id == hello.deviceId }) delay(200)
            }
            when (val stored = devices.storedDecision(hello.deviceId)) {
                null -> ClientRepo.WAITING
                ClientRepo.AUTO_CONNECT -> ClientRepo.APPROVED
                else -> stored
            }
        }
    }
    if (decision != ClientRepo.APPROVED) {
        return AuthorizeResult(decision, "")
    }
    devices.remember(connect.device)
    val sessionId = services.shares().open(hello.deviceId)
    devices.roleOf(hello.deviceId)?.let { services.cache.register(sessionId, hello.deviceId, it) }
    return AuthorizeResult(decision, sessionId)
}

/** A folder shared with one session: the paths of the session are resolved inside it. */
class SharedFolder(val root: String) {
    /** The path inside the folder, or null when path leaves it. */
    fun resolvePath(path: String): String? {
        val base = File(root).canonicalFile
        val resolved = File(base, path.trimStart('/')).canonicalFile
        return if (resolved == base || resolved.path.startsWith(base.path + File.separator)) resolved.path else null
    }
}

/** The share sessions opened by approved connects, each with the folder it is bound to, if any. */
class ShareSessionRegistry internal constructor(private val checker: FileAccessChecker) {
    private val random = SecureRandom()
    private val folders = ConcurrentHashMap<String, SharedFolder>()
    private val open = MutableStateFlow<Set<String>>(emptySet())

    /** The ids of the sessions open now. */
    val sessions: StateFlow<Set<String>> = open

    /** Opens a session for a device and returns its id. */
    fun open(deviceId: String): String {
        val bytes = ByteArray(24).also { random.nextBytes(it) }
        val id = deviceId + ":" + bytes.joinToString("") { "%02x".format(it) }
        open.update { it + id }
        return id
    }

    fun hasSession(id: String): Boolean = id in open.value

    fun shareFor(id: String): SharedFolder? = folders[id]

    fun remove(id: String) {
        folders.remove(id)
        open.update { it - id }
        checker.unregister(id)
    }

    /** The path a session may use: inside its shared folder, or as given. */
    fun resolve(sessionId: String, path: String): String {
        val share = shareFor(sessionId) ?: return path
        return share.resolvePath(path) ?: throw PermissionDeniedException(path)
    }
}

/**
 * The message channels of the sessions this install accepted, as the conversation screens reach the
 * peers: the event bus that SessionStore and TaskRunner are handed.
 */
class EventBus {
    private val entries = MutableStateFlow<List<RemoteSessionEntry>>(emptyList())

    val all: StateFlow<List<RemoteSessionEntry>> = entries

    fun add(entry: RemoteSessionEntry) {
        entries.update { list -> list.filter { it.session.deviceId != entry.session.deviceId } + entry }
    }

    /** Publishes the channel of a session this install opened (callRpc), as add does. */
    fun publish(event: SessionOpenedEvent) = add(event)

    /** Drops the channel of the session holder (TaskRunner's second step when a session closes). */
    suspend fun unregisterPeer(holder: ComparableHolder) {
        entries.update { list -> list.filter { it.session != holder } }
    }

    /** SessionRpcHandler's name for unregisterPeer when an accepted session is detached. */
    suspend fun remove(session: RemoteSession) = unregisterPeer(session)
}

/** The option TaskRunner is built with: the session's message channel. */
typealias RunnerOption = RetryingClient

/** What a SessionStore's resolver hands back: Java's atomic reference. */
typealias AtomicObject<T> = java.util.concurrent.atomic.AtomicReference<T>

/** The service a SessionStore's transfers end in, taking a transfer's header and its body. */
interface TransferService<Header, Body>

/**
 * The store of the incoming transfers of the sessions in eventBus, held with the service their
 * messages end in (IncomingMessages), a resolver of a device id to its channel in eventBus, and
 * listener, which is given device ids.
 */
fun SessionStore(eventBus: EventBus, listener: (String) -> Unit): SessionStore =
    SessionStore(IncomingMessages, eventBus, { id -> eventBus.all.value.lastOrNull { it.session.deviceId == id }?.let { AtomicObject<Any?>(it) } }, listener)

/** SessionRpcHandler's name for removeAll when an accepted session is detached: its transfers go. */
suspend fun SessionStore.release(session: RemoteSession) {
    removeAll(session)
}

/** The devices of accepted sessions: their entries, stored decisions and the time each was last active. */
class SessionDevices(private val database: ScopeContext) {
    val sessionStore = EventBus()
    val sessionTracker = SessionStore(sessionStore, ::markActive)
    private val entries = ConcurrentHashMap<String, DeviceEntry>()
    private val lastActive = ConcurrentHashMap<String, Long>()

    val manager: DeviceConnectionManager
        get() = org.koin.java.KoinJavaComponent.get(DeviceConnectionManager::class.java)

    fun remember(entry: DeviceEntry) {
        entries[entry.id] = entry
    }

    fun connectedDevice(id: String): DeviceEntry? = entries[id]

    fun markActive(id: String) {
        lastActive[id] = System.currentTimeMillis()
    }

    /** The decision stored for a device that connects to this one, or null when there is none. */
    suspend fun storedDecision(id: String): ClientRepo? = withContext(Dispatchers.IO) {
        (database.deviceConnectQueries.selectConnection(id, ClientType.CLIENT).executeAsList().firstOrNull() as DeviceConnect?)?.connectionType
    }

    /** The role a device that connects to this one was accepted with, or null when it has no decision. */
    suspend fun roleOf(id: String): Long? = withContext(Dispatchers.IO) {
        (database.deviceConnectQueries.selectConnection(id, ClientType.CLIENT).executeAsList().firstOrNull() as DeviceConnect?)?.roleId
    }

    suspend fun storeDecision(id: String, decision: ClientRepo, roleId: Long) {
        withContext(Dispatchers.IO) {
            database.deviceConnectQueries.insertOrReplaceConnection(ClientType.CLIENT, decision, roleId, id)
        }
    }

    /** Lists a device among those waiting for the user's decision on its connect, and posts its request notification. */
    suspend fun addWaiting(entry: DeviceEntry) {
        withContext(Dispatchers.Main) {
            val waiting = manager.pendingDevices
            if (waiting.none { it.id == entry.id }) {
                waiting.add(entry)
                val notification = MiscHelpers2.deviceConnectNotification(entry.id, entry.displayName, m06.a.j().a(), DeliveryOptions(true, true))
                SnapshotActions.runSnapshotAction(org.koin.java.KoinJavaComponent.get(FileSystemPaths::class.java), notification)
            }
        }
    }
}

/** The theme the app shows, as the Theme answer reads it: a palette with a light and a dark scheme, or none. */
class SessionThemeStore {
    val palette = MutableStateFlow<ThemePalette?>(null)
}

/** The schemes of a palette. */
class ThemePalette(val light: androidx.compose.material3.ColorScheme?, val dark: androidx.compose.material3.ColorScheme?)

/**
 * The files of this device the other side reads and changes, through the guarded operations of
 * WorkspaceFileStore; streams open their files here.
 */
class SessionFileService internal constructor(private val shares: ShareSessionRegistry, private val store: () -> WorkspaceFileStore) {
    private fun file(sessionId: String, path: String) = File(shares.resolve(sessionId, path))

    suspend fun fileInfo(sessionId: String, path: String): Result<FileSimpleInfo> = store().readFileInfo(sessionId, path)

    suspend fun fileByPath(sessionId: String, request: PathRequest): Result<FileSimpleInfo> = store().readText(sessionId, request)

    suspend fun fileByPathAndName(sessionId: String, request: PathAndNameRequest): Result<FileSimpleInfo> = store().readFile(sessionId, request)

    suspend fun fileDetails(sessionId: String, request: PathRequest): Result<FileDetails> = store().readBytes(sessionId, request)

    suspend fun fileDetailsByPathAndName(sessionId: String, request: PathAndNameRequest): Result<FileDetails> =
        store().readFileRange(sessionId, request)

    suspend fun checkWriteAccess(sessionId: String, path: String): Result<Boolean> = store().touchFile(sessionId, path)

    suspend fun createFolders(sessionId: String, request: CreateFoldersRequest): Result<List<Result<Any?>>> =
        store().writeFiles(sessionId, request)

    suspend fun createFiles(sessionId: String, request: CreateFilesRequest): Result<List<Result<Any?>>> =
        store().createDirectories(sessionId, request)

    suspend fun delete(sessionId: String, request: DeleteFilesRequest): Result<List<Result<Any?>>> =
        store().deleteFiles(sessionId, request)

    suspend fun rename(sessionId: String, request: RenameRequest): Result<List<Result<Any?>>> =
        store().renameFiles(sessionId, request)

    @Suppress("UNCHECKED_CAST")
    suspend fun append(sessionId: String, request: AppendToFileRequest): Result<Boolean> =
        store().createFile(sessionId, request) as Result<Boolean>

    @Suppress("UNCHECKED_CAST")
    suspend fun readLines(sessionId: String, request: ReadFileLinesRequest): Result<List<String>> =
        store().readTextFile(sessionId, request) as Result<List<String>>

    /** Opens the file of a read or write stream at its start offset. */
    fun open(sessionId: String, path: String, write: Boolean): RandomAccessFile {
        val file = file(sessionId, path)
        if (write) file.parentFile?.mkdirs()
        return RandomAccessFile(file, if (write) "rw" else "r")
    }
}

/** Copies the other side asks this device to run between two of its paths, reporting progress; FileAccessGuard runs and controls them. */
class SessionCopyService internal constructor(private val guard: () -> FileAccessGuard) {
    suspend fun copyPath(sessionId: String, request: CopyPathRequest, report: suspend (CopyProgress) -> Unit): Result<Boolean> =
        guard().performFileOperation(sessionId, request, report)

    /** Pauses, resumes or cancels the copy of the asked request id; false when no copy of this session holds it. */
    suspend fun control(sessionId: String, request: CopyControlRequest): Result<Boolean> = guard().changeState(sessionId, request)
}
