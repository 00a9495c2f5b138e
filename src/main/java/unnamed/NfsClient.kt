/*
 * Implements remote storage over NFS v3 or v4.0 by opening a new connection for each operation and
 * closing it afterwards. Every operation runs through executeWithRetry. For v3 it first mounts the
 * export to get the root file handle, asking the portmapper for the mount port when none is
 * configured. It then connects to the NFS port, wraps that connection in an Nfs3Client or
 * NfsV4Client, runs the operation and closes the connection. Open connections are tracked in a set
 * guarded by a mutex, so close() can shut them and block later opens.
 */
package unnamed

import io.ktor.http.Url
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * NFS v3 / v4.0 client that opens a fresh connection for every operation and closes it afterwards.
 * It is the store of an NFS network entry: paths are relative to the export's root.
 */
class NfsClient(private val spec: NetworkConnectionConfig) : RemoteStorage {
    /**
     * Read and written only under lock; once true, openConnection closes each new connection and
     * throws.
     */
    private var closed = false
    /**
     * Checked once at construction, so bad settings make the constructor throw
     * IllegalArgumentException instead of failing later on the wire.
     */
    private val mountParams = spec.options.nfs.also { params ->
        require(params.version == 3 || params.version == 4) { "Supported NFS versions are v3 and v4.0" }
        validateMachineName(params.machineName)
        require(params.uid >= 0 && params.gid >= 0 && params.gids.size <= 16 && params.gids.all { it >= 0 }) {
            "Invalid NFS AUTH_SYS identity"
        }
        // A value of 0 is allowed and means the mount port is looked up through the portmapper in
        // mountExport.
        require(params.mountPort in 0 until 65536) { "Invalid NFS mount port" }
    }
    private val exportUrl = parseServerUrl(
        if (spec.host.contains("://")) spec.host else "nfs://" + spec.host,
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
    /**
     * Holds every connection opened and not yet closed, so close() can shut connections that are
     * still in flight.
     */
    private val connections = LinkedHashSet<NfsConnection>()

    override val capabilities: StorageCapabilities = StorageCapabilities.ALL_ENABLED

    override fun getRootItem(): ItemPath = ItemPath("/", null)

    /**
     * Resolves the whole path on one connection; the cast is reached only for the v4 session, the
     * other type executeWithRetry creates.
     */
    override suspend fun getItemAsync(item: ItemPath): Result<NetworkFileEntry> = executeWithRetry { client ->
        val resolved = if (client is Nfs3Client) client.resolve(item.path) else (client as NfsV4Client).resolvePath(item.path)
        val segments = NfsLegacyClient.pathSegments(item.path)
        // No segments means the export root, which is reported with path "/" and no parent.
        if (segments.isEmpty()) {
            NfsLegacyClient.directoryEntry("/", "", resolved.attributes).let {
                NetworkFileEntry.copyWithPath(it, "/", null)
            }
        } else {
            val (parent, name) = NfsLegacyClient.splitPath(item.path)
            NfsLegacyClient.directoryEntry(parent, name, resolved.attributes)
        }
    }

    /**
     * Filtering is a case-insensitive substring match, and a blank filter keeps everything. "name"
     * sorts ascending, "date" and "size" descending, and any other key keeps the server's order.
     */
    override suspend fun listDirectoryAsync(p: ItemPath, filter: String, sort: String): Result<List<NetworkFileEntry>> = executeWithRetry { client ->
        val entries = client.list(p.path).map { it as NetworkFileEntry }
        val filtered = if (filter.isBlank()) entries else entries.filter { it.name.contains(filter, ignoreCase = true) }
        when (sort) {
            "name" -> filtered.sortedBy { it.name.lowercase() }
            "date" -> filtered.sortedByDescending { it.updatedDate }
            "size" -> filtered.sortedByDescending { it.size }
            else -> filtered
        }
    }

    /** NFS 3 has no server-side copy: the content passes through a temporary file. */
    override suspend fun copyItemAsync(source: ItemPath, target: ItemPath): Result<Boolean> {
        val temp = withContext(Dispatchers.IO) { File.createTempFile("nfscopy", ".tmp") }
        try {
            // On a failed download this returns early, but the finally block still deletes the
            // temporary file.
            readRangeSized(0L, NO_PROGRESS, source, temp.path).getOrElse { return Result.failure(it) }
            return streamUploadSized(temp.length(), NO_PROGRESS, target, temp.path)
        } finally {
            withContext(Dispatchers.IO) { temp.delete() }
        }
    }

    override suspend fun moveItemOverride(source: ItemPath, target: ItemPath): Result<Boolean> = executeWithRetry { client ->
        client.rename(source.path, target.path)
        true
    }

    override suspend fun renameItem(source: ItemPath, name: String): Result<Boolean> =
        moveItemOverride(source, ItemPath(name, null))

    /** [delete] under the name the continuation frames call. */
    @JvmName("delete")
    suspend fun deletePath(path: ItemPath): Result<Boolean> = delete(path)

    override suspend fun deleteFileAsync(p: ItemPath, directory: Boolean): Result<Boolean> = executeWithRetry { client ->
        client.delete(p.path, directory)
        true
    }

    override suspend fun deleteDirectoryAsync(destination: ItemPath): Result<Boolean> = deleteFileAsync(destination, true)

    override suspend fun createDirectory(path: String): Result<Boolean> = executeWithRetry { client ->
        client.create(path, true)
        true
    }

    override suspend fun createEmptyFileAsync(path: ItemPath): Result<Boolean> = executeWithRetry { client ->
        client.create(path.path, false)
        true
    }

    /** Hands the content from [offset] on to [into] as (bytes, count, position). */
    override suspend fun fetchSequence(toSend: ItemPath, offset: Long, into: ContentFunction2): Result<Boolean> = executeWithRetry { client ->
        var position = 0L
        // position is the absolute end of the chunks seen so far. With offset 10 and 8-byte
        // chunks, the first chunk (0 to 8) is skipped. The second starts at 8, so from is 2 and
        // six bytes go out at position 10.
        client.read(toSend.path, -1L) { data, _ ->
            val start = position
            position += data.size
            if (position > offset) {
                val from = maxOf(0L, offset - start).toInt()
                // The copy holds only the bytes at or after offset, so the receiver never sees
                // skipped data.
                into.invoke(data.copyOfRange(from, data.size), data.size - from, start + from)
            }
            Result.success(Unit)
        }
        true
    }

    /** Writes [uploadSize] bytes that [toSend] puts into the buffer it gets at the given offset. */
    override suspend fun uploadFileSized(path: ItemPath, uploadSize: Long, toSend: SuspendBiFunction, callback: Transformer): Result<Boolean> =
        executeWithRetry { client ->
            var sent = 0L
            // sent is the number of bytes toSend has produced so far and is passed back to it as
            // the offset. Negative counts are not added to it.
            client.write(path.path, uploadSize, { buffer ->
                val count = (toSend.invoke(buffer, sent) as Number).toInt()
                sent += maxOf(count, 0)
                count
            }) { done -> callback.transform(done) }
            true
        }

    override suspend fun streamUploadSized(size: Long, provider: SuspendBiFunction, toSend: ItemPath, name: String): Result<Boolean> =
        executeWithRetry { client ->
            val file = File(name)
            // The upload length comes from the local file's length.
            val total = file.length()
            file.inputStream().use { input ->
                client.write(toSend.path, total, { buffer -> input.read(buffer) }) { done -> provider.invoke(done, total) }
            }
            true
        }

    /** Downloads [source] from [offset] on into the local file [name]; [provider] gets (bytes, total). */
    override suspend fun readRangeSized(offset: Long, provider: SuspendBiFunction, source: ItemPath, name: String): Result<Boolean> =
        executeWithRetry { client ->
            val target = File(name)
            target.parentFile?.mkdirs()
            // With a positive offset the local file is appended to, so an earlier partial download
            // continues. Otherwise the file is truncated.
            FileOutputStream(target, offset > 0L).use { output ->
                var position = 0L
                client.read(source.path, -1L) { data, size ->
                    val start = position
                    position += data.size
                    if (position > offset) {
                        val from = maxOf(0L, offset - start).toInt()
                        output.write(data, from, data.size - from)
                    }
                    // Progress counts bytes from the start of the remote file, including bytes
                    // skipped before offset.
                    provider.invoke(position, size)
                    Result.success(Unit)
                }
            }
            true
        }


    override suspend fun close2() = close()

    suspend fun close() {
        // Closing under the lock means no connection can be added between the close loop and
        // clear().
        lock.withLock {
            closed = true
            connections.forEach { connection ->
                connection.channel.close()
                connection.socket.close()
            }
            connections.clear()
        }
    }

    private suspend fun openConnection(port: Int): NfsConnection {
        // Connecting happens outside the lock so a slow connect does not block others. The closed
        // check afterwards catches a close() that ran in the meantime.
        val connection = NfsConnection.connect(exportUrl.host, port, mountParams)
        lock.withLock {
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
                // Queries the portmapper on port 111 for the port of the MOUNT program, version 3.
                val reply = portmap.call(100000, 2, 3) { args ->
                    args.writeInt(100005)
                    args.writeInt(3)
                    args.writeInt(6)
                    args.writeInt(0)
                }
                mountPort = reply.readInt()
                // A reply outside 1 to 65535, such as 0, fails here instead of connecting to an
                // invalid port.
                check(mountPort in 1 until 65536) { "NFSv3 mount service is unavailable" }
            } finally {
                // The portmapper connection is released even when the lookup fails.
                closeConnection(portmap)
            }
        }

        val connection = openConnection(mountPort)
        try {
            val reply = connection.call(100005, 3, 1) { args -> args.writeString(mountParams.export) }
            val status = reply.readInt()
            if (status != 0) throw NfsException(status, "v3 mount")
            // The root file handle is accepted only up to 64 bytes.
            val handle = reply.readVarOpaque(64)
            val count = reply.readInt()
            // The flavor count is bounded before List allocates it, so a corrupt count cannot make
            // a huge list.
            check(count in 1 until 65) { "Invalid NFS mount authentication list" }
            val flavors = List(count) { reply.readInt() }
            // 1 is AUTH_SYS.
            check(1 in flavors) { "NFS export does not support AUTH_SYS" }
            // Trailing bytes after the flavor list make the reply invalid.
            reply.requireEnd()
            return handle
        } finally {
            closeConnection(connection)
        }
    }

    private suspend fun closeConnection(connection: NfsConnection) {
        connection.channel.close()
        connection.socket.close()
        // Removal runs as NonCancellable so a cancelled caller still drops the connection from the
        // set.
        withContext(NonCancellable) { lock.withLock { connections -= connection } }
    }

    /**
     * Runs block exactly once per call, on a fresh mount and connection. Cancellation is rethrown
     * so coroutine cancellation still propagates, while any other exception becomes
     * Result.failure.
     */
    private suspend fun <T> executeWithRetry(block: suspend (NfsLegacyClient) -> T): Result<T> =
        try {
            // NFSv3 needs the export's file handle from the mount service first.
            val handle = if (mountParams.version == 3) mountExport() else null
            val connection = openConnection(port)
            try {
                val session: NfsLegacyClient = if (handle != null) {
                    Nfs3Client(connection, handle)
                } else {
                    // The v4 session gets the export path and the shared CLIENT_LOCK.
                    NfsV4Client(connection, mountParams.export, CLIENT_LOCK)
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

    private companion object {
        /** NFS 4 client ids are set up and confirmed one pair at a time across the process's sessions. */
        val CLIENT_LOCK = Mutex()

        /**
         * A progress sink that ignores both arguments, used for the copy's download and upload.
         */
        val NO_PROGRESS = object : SuspendBiFunction {
            override fun invoke(p1: Any?, p2: Any?): Any? = Unit
        }
    }
}

/** The server address of an entry as a URL (scheme, user, host, port, path). */
fun parseServerUrl(address: String): Url = Url(address)

/** AUTH_SYS carries the machine name as a string of at most 255 bytes. */
fun validateMachineName(name: String) {
    // The limit counts UTF-8 bytes, not characters, so 200 two-byte characters (400 bytes) are
    // rejected.
    require(name.encodeToByteArray().size <= 255) { "Invalid NFS machine name" }
}
