package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * The store of an NFS network entry. [config] holds the server as host ("host" or "host:port"),
 * and its NFS settings the version, export and AUTH_SYS identity. Each operation mounts the
 * export over MOUNT v3 (NFS 4 finds it by its path from the server's root) and works on a
 * connection of its own that is closed afterwards; paths are relative to the export's root.
 */
class NfsStorage(private val config: NetworkConnectionConfig) : RemoteStorage {
    private val params: NfsMountParams = config.options.nfs

    private val address = config.host.trim().removePrefix("nfs://").trimEnd('/')

    private val host: String = address.substringBeforeLast(':').takeIf { address.contains(':') } ?: address

    private val port: Int = address.substringAfterLast(':', "").toIntOrNull()?.takeIf { address.contains(':') } ?: 2049

    override val capabilities: StorageCapabilities = StorageCapabilities.ALL_ENABLED

    override fun getRootItem(): ItemPath = ItemPath("/", null)

    override suspend fun getItemAsync(item: ItemPath): Result<NetworkFileEntry> = session { client ->
        val resolved = if (client is Nfs3Client) client.resolve(item.path) else (client as NfsV4Client).resolvePath(item.path)
        val segments = NfsLegacyClient.pathSegments(item.path)
        if (segments.isEmpty()) {
            NfsLegacyClient.directoryEntry("/", "", resolved.attributes).let {
                NetworkFileEntry.copyWithPath(it, "/", null)
            }
        } else {
            val (parent, name) = NfsLegacyClient.splitPath(item.path)
            NfsLegacyClient.directoryEntry(parent, name, resolved.attributes)
        }
    }

    override suspend fun listDirectoryAsync(p: ItemPath, filter: String, sort: String): Result<List<NetworkFileEntry>> = session { client ->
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
            readRangeSized(0L, NO_PROGRESS, source, temp.path).getOrElse { return Result.failure(it) }
            return streamUploadSized(temp.length(), NO_PROGRESS, target, temp.path)
        } finally {
            withContext(Dispatchers.IO) { temp.delete() }
        }
    }

    override suspend fun moveItemOverride(source: ItemPath, target: ItemPath): Result<Boolean> = session { client ->
        client.rename(source.path, target.path)
        true
    }

    override suspend fun renameItem(source: ItemPath, name: String): Result<Boolean> =
        moveItemOverride(source, ItemPath(name, null))

    override suspend fun deleteFileAsync(p: ItemPath, directory: Boolean): Result<Boolean> = session { client ->
        client.delete(p.path, directory)
        true
    }

    override suspend fun deleteDirectoryAsync(destination: ItemPath): Result<Boolean> = deleteFileAsync(destination, true)

    override suspend fun createDirectory(path: String): Result<Boolean> = session { client ->
        client.create(path, true)
        true
    }

    override suspend fun createEmptyFileAsync(path: ItemPath): Result<Boolean> = session { client ->
        client.create(path.path, false)
        true
    }

    /** Hands the content from [offset] on to [into] as (bytes, count, position). */
    override suspend fun fetchSequence(toSend: ItemPath, offset: Long, into: ContentFunction2): Result<Boolean> = session { client ->
        var position = 0L
        client.read(toSend.path, -1L) { data, _ ->
            val start = position
            position += data.size
            if (position > offset) {
                val from = maxOf(0L, offset - start).toInt()
                into.invoke(data.copyOfRange(from, data.size), data.size - from, start + from)
            }
            Result.success(Unit)
        }
        true
    }

    /** Writes [uploadSize] bytes that [toSend] puts into the buffer it gets at the given offset. */
    override suspend fun uploadFileSized(path: ItemPath, uploadSize: Long, toSend: SuspendBiFunction, callback: Transformer): Result<Boolean> =
        session { client ->
            var sent = 0L
            client.write(path.path, uploadSize, { buffer ->
                val count = (toSend.invoke(buffer, sent) as Number).toInt()
                sent += maxOf(count, 0)
                count
            }) { done -> callback.transform(done) }
            true
        }

    override suspend fun streamUploadSized(size: Long, provider: SuspendBiFunction, toSend: ItemPath, name: String): Result<Boolean> =
        session { client ->
            val file = File(name)
            val total = file.length()
            file.inputStream().use { input ->
                client.write(toSend.path, total, { buffer -> input.read(buffer) }) { done -> provider.invoke(done, total) }
            }
            true
        }

    /** Downloads [source] from [offset] on into the local file [name]; [provider] gets (bytes, total). */
    override suspend fun readRangeSized(offset: Long, provider: SuspendBiFunction, source: ItemPath, name: String): Result<Boolean> =
        session { client ->
            val target = File(name)
            target.parentFile?.mkdirs()
            FileOutputStream(target, offset > 0L).use { output ->
                var position = 0L
                client.read(source.path, -1L) { data, size ->
                    val start = position
                    position += data.size
                    if (position > offset) {
                        val from = maxOf(0L, offset - start).toInt()
                        output.write(data, from, data.size - from)
                    }
                    provider.invoke(position, size)
                    Result.success(Unit)
                }
            }
            true
        }

    override suspend fun close2() {
    }

    /** Mounts the export (NFS 3), runs [block] on a session of the entry's version and closes its connections. */
    private suspend fun <T> session(block: suspend (NfsLegacyClient) -> T): Result<T> {
        if (params.version != 3 && params.version != 4) {
            return Result.failure(IOException("NFS ${params.version} connections are not available; use NFS 3 or 4"))
        }
        return try {
            val handle = if (params.version == 3) mountExport() else null
            val connection = NfsConnection.connect(host, port, params)
            try {
                Result.success(block(if (handle != null) Nfs3Client(connection, handle) else NfsV4Client(connection, params.export, CLIENT_LOCK)))
            } finally {
                close(connection)
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** The root file handle of the export, from MOUNT v3 (its port from the portmapper when not set). */
    private suspend fun mountExport(): ByteArray {
        var mountPort = params.mountPort
        if (mountPort <= 0) {
            val portmap = NfsConnection.connect(host, 111, params)
            try {
                // GETPORT for MOUNT v3 over TCP.
                val reply = portmap.call(100000, 2, 3) { args ->
                    args.writeInt(100005)
                    args.writeInt(3)
                    args.writeInt(6)
                    args.writeInt(0)
                }
                mountPort = reply.readInt()
                check(mountPort in 1 until 65536) { "NFSv3 mount service is unavailable" }
            } finally {
                close(portmap)
            }
        }
        val connection = NfsConnection.connect(host, mountPort, params)
        try {
            val reply = connection.call(100005, 3, 1) { args -> args.writeString(params.export) }
            val status = reply.readInt()
            if (status != 0) throw NfsException(status, "v3 mount")
            val handle = reply.readVarOpaque(64)
            val count = reply.readInt()
            check(count in 1 until 65) { "Invalid NFS mount authentication list" }
            val flavors = List(count) { reply.readInt() }
            check(1 in flavors) { "NFS export does not support AUTH_SYS" }
            reply.requireEnd()
            return handle
        } finally {
            close(connection)
        }
    }

    private suspend fun close(connection: NfsConnection) = withContext(Dispatchers.IO) {
        connection.channel.close()
        connection.socket.close()
    }

    private companion object {
        /** NFS 4 client ids are set up and confirmed one pair at a time across the process's sessions. */
        val CLIENT_LOCK = Mutex()

        val NO_PROGRESS = object : SuspendBiFunction {
            override fun invoke(p1: Any?, p2: Any?): Any? = Unit
        }
    }
}
