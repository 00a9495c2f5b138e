package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * NFS v3 / v4.0 client that opens a fresh connection for every operation and closes it afterwards.
 */
class NfsClient(private val spec: NetworkConnectionConfig) : NfsServer, SuspendCloseable {
    private var closed = false
    /**
     * Copies the defaults but reports that timestamps cannot be set.
     */
    private val openFlags = OpenFlags.DEFAULT.let { defaults ->
        OpenFlags(
            canRead = defaults.canRead,
            canWrite = defaults.canWrite,
            canDelete = defaults.canDelete,
            canRename = defaults.canRename,
            canTimes = false,
        )
    }
    private val mountParams = spec.options.nfs.also { params ->
        require(params.version == 3 || params.version == 4) { "Supported NFS versions are v3 and v4.0" }
        validateMachineName(params.machineName)
        // AUTH_SYS credentials carry at most 16 supplementary group ids.
        require(params.uid >= 0 && params.gid >= 0 && params.gids.size <= 16 && params.gids.all { it >= 0 }) {
            "Invalid NFS AUTH_SYS identity"
        }
        // Zero or less makes mountExport look up the MOUNT port through the portmapper.
        require(params.mountPort in 0 until 65536) { "Invalid NFS mount port" }
    }
    /**
     * A bare host or host:port gets the nfs scheme so it parses the same as a full URL.
     */
    private val exportUrl = parseServerUrl(
        if (spec.address.contains("://")) spec.address else "nfs://" + spec.address,
    ).also { url ->
        require(url.protocol.name == "nfs" && url.user.isNullOrEmpty() && url.password.isNullOrEmpty()) {
            "Invalid NFS server"
        }
        // The export path is configured on its own, not as part of the server address.
        require(url.encodedPath in listOf("", "/") && url.parameters.isEmpty() && url.fragment.isEmpty()) {
            "Set the NFS export separately"
        }
    }

    // Falls back to the standard NFS port when the address names none.
    private val port = if (exportUrl.specifiedPort > 0) exportUrl.specifiedPort else 2049
    private val lock = Mutex()
    private val connections = LinkedHashSet<NfsConnection>()
    private val bufferPool = IdPool(16)

    override suspend fun requestData(
        offset: Long,
        receiver: suspend (ByteArray, Int) -> Unit,
        path: String,
    ): Result<Unit> = executeWithRetry { session -> session.read(path, offset, receiver) }

    override suspend fun stat(path: String): Result<Resource> =
        executeWithRetry { session -> session.stat(path) }

    override suspend fun exists(
        offset: Long,
        progress: suspend (Long) -> Unit,
        path: String,
        target: String,
    ): Result<Boolean> =
        try {
            Result.success(
                coroutineScope {
                    // A failed result is rethrown by getOrThrow and wrapped again below.
                    // Cancellation still propagates.
                    executeWithRetry { session -> session.exists(target, offset, progress, path) }.getOrThrow()
                },
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

    override suspend fun write(
        path: String,
        offset: Long,
        progress: suspend (Long) -> Unit,
        source: suspend () -> ByteArray?,
    ): Result<Unit> = executeWithRetry { session -> session.write(path, offset, progress, source) }

    override suspend fun remove(path: String, parent: String, target: String): Result<Unit> =
        executeWithRetry { session -> session.remove(path) }

    override suspend fun rename(from: String, to: String): Result<Unit> =
        executeWithRetry { session -> session.rename(from, to) }

    override suspend fun close() {
        // Connections opened after this point are closed at once and fail in openConnection.
        lock.withLock {
            closed = true
            connections.forEach { connection ->
                connection.channel.close()
                connection.socket.close()
            }
            connections.clear()
        }
    }

    override fun getOpenFlags(): OpenFlags = openFlags

    override suspend fun mkdir(path: String, recursive: Boolean): Result<Unit> =
        executeWithRetry { session -> session.mkdir(path, recursive) }

    override suspend fun writeAt(
        offset: Long,
        progress: suspend (Long) -> Unit,
        path: String,
        localPath: String,
    ): Result<Unit> = execute(localPath, progress) { input ->
        executeWithRetry { session -> session.upload(path, offset, input) }
    }

    override suspend fun delete(path: String): Result<Unit> =
        executeWithRetry { session -> session.delete(path) }

    private suspend fun openConnection(port: Int): NfsConnection {
        val connection = NfsConnection.connect(exportUrl.host, port, mountParams)
        lock.withLock {
            // Opening happens outside the lock, so close() may have run in the meantime; this
            // connection would then miss the clear and stay open.
            if (closed) {
                connection.channel.close()
                connection.socket.close()
                error("NFS connection is closed")
            }
            connections += connection
        }
        return connection
    }

    /** Mounts the export over MOUNT v3 and returns its root file handle. */
    private suspend fun mountExport(): ByteArray {
        var mountPort = mountParams.mountPort
        if (mountPort <= 0) {
            // Ask the portmapper for the MOUNT v3 port.
            val portmap = openConnection(111)
            try {
                // GETPORT arguments: program 100005, version 3, protocol 6 (TCP), and a port of 0.
                val reply = portmap.call(100000, 2, 3) { args ->
                    args.writeInt(100005)
                    args.writeInt(3)
                    args.writeInt(6)
                    args.writeInt(0)
                }
                mountPort = reply.readInt()
                // A reply of 0 means MOUNT v3 over TCP is not registered.
                check(mountPort in 1 until 65536) { "NFSv3 mount service is unavailable" }
            } finally {
                closeConnection(portmap)
            }
        }

        val connection = openConnection(mountPort)
        try {
            val reply = connection.call(100005, 3, 1) { args -> args.writeString(spec.exportPath) }
            val status = reply.readInt()
            if (status != 0) throw NfsException(status, "v3 mount")
            // NFSv3 file handles are at most 64 bytes.
            val handle = reply.readVarOpaque(64)
            val count = reply.readInt()
            // Bounds the flavor count before allocating the list from server-supplied data.
            check(count in 1 until 65) { "Invalid NFS mount authentication list" }
            val flavors = List(count) { reply.readInt() }
            // 1 is AUTH_SYS.
            check(1 in flavors) { "NFS export does not support AUTH_SYS" }
            reply.requireEnd()
            return handle
        } finally {
            closeConnection(connection)
        }
    }

    private suspend fun closeConnection(connection: NfsConnection) {
        connection.channel.close()
        connection.socket.close()
        // Channel and socket close first; removal from the set runs non-cancellable so a cancelled
        // caller never leaves a closed connection tracked.
        withContext(NonCancellable) { lock.withLock { connections -= connection } }
    }

    /**
     * Every call (re)mounts for v3 and opens a new connection, which is always closed afterwards.
     * Cancellation is rethrown so it is never reported as an ordinary failure.
     */
    private suspend fun <T> executeWithRetry(block: suspend (Response) -> T): Result<T> =
        try {
            // NFSv3 needs the export's file handle from the mount service first.
            val handle = if (mountParams.version == 3) mountExport() else null
            val connection = openConnection(port)
            try {
                val session: Response = if (handle != null) {
                    DataResponse(connection, handle)
                } else {
                    NfsV4Client(connection, mountParams.machineName, bufferPool)
                }
                Result.success(block(session))
            } finally {
                closeConnection(connection)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
}
