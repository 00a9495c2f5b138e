package unnamed

import com.hierynomus.msdtyp.AccessMask
import com.hierynomus.msfscc.FileAttributes
import com.hierynomus.mssmb2.SMB2CreateDisposition
import com.hierynomus.mssmb2.SMB2ShareAccess
import com.hierynomus.protocol.commons.EnumWithValue.EnumUtils
import com.hierynomus.smbj.SMBClient
import com.hierynomus.smbj.SmbConfig
import com.hierynomus.smbj.auth.AuthenticationContext
import com.hierynomus.smbj.connection.Connection
import com.hierynomus.smbj.share.DiskShare
import com.hierynomus.smbj.share.File as ShareFile
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.EnumSet
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The store of an SMB network entry: [config] holds the server as host ("host" or "host:port", port
 * 445 when none is given), the sign-in, and in its SMB settings the share and the sign-in domain.
 * Paths are relative to the share's root; the entry writes them with "\" (a "/" counts as one too).
 * The session is signed; it is opened on first use and kept until [close2].
 */
class SmbFileSystem(private val config: NetworkConnectionConfig) : RemoteStorage {
    private val settings: SmbSettings = config.options.smb

    private val lock = Mutex()

    private var handle: Handle? = null

    /** The client, its connection and the share a session opened. */
    private class Handle(val client: SMBClient, val connection: Connection, val share: DiskShare)

    override val capabilities: StorageCapabilities = StorageCapabilities.ALL_ENABLED

    override fun getRootItem(): ItemPath = ItemPath(SEPARATOR, null)

    override suspend fun getItemAsync(item: ItemPath): Result<NetworkFileEntry> = call { share ->
        val path = toSharePath(item.path)
        val info = share.getFileInformation(path)
        val basic = info.basicInformation
        entry(
            path.substringAfterLast('\\'), path, basic.fileAttributes, info.standardInformation.endOfFile,
            basic.creationTime.toEpochMillis(), basic.lastWriteTime.toEpochMillis(),
        )
    }

    override suspend fun listDirectoryAsync(p: ItemPath, filter: String, sort: String): Result<List<NetworkFileEntry>> = call { share ->
        val folder = toSharePath(p.path)
        val entries = share.list(folder).filter { it.fileName != "." && it.fileName != ".." }.map {
            entry(
                it.fileName, if (folder.isEmpty()) it.fileName else folder + SEPARATOR + it.fileName, it.fileAttributes,
                it.endOfFile, it.creationTime.toEpochMillis(), it.lastWriteTime.toEpochMillis(),
            )
        }
        val filtered = if (filter.isBlank()) entries else entries.filter { it.name.contains(filter, ignoreCase = true) }
        when (sort) {
            "name" -> filtered.sortedBy { it.name.lowercase(Locale.ROOT) }
            "date" -> filtered.sortedByDescending { it.updatedDate }
            "size" -> filtered.sortedByDescending { it.size }
            else -> filtered
        }
    }

    /** The server copies the file itself; an existing target is not replaced. */
    override suspend fun copyItemAsync(source: ItemPath, target: ItemPath): Result<Boolean> = call { share ->
        open(share, source.path, READ, SMB2CreateDisposition.FILE_OPEN).use { from ->
            open(share, target.path, READ_WRITE, SMB2CreateDisposition.FILE_CREATE).use { to -> from.remoteCopyTo(to) }
        }
        true
    }

    /** An existing target is not replaced. */
    override suspend fun moveItemOverride(source: ItemPath, target: ItemPath): Result<Boolean> = call { share ->
        share.open(
            toSharePath(source.path), EnumSet.of(AccessMask.DELETE), null, SMB2ShareAccess.ALL,
            SMB2CreateDisposition.FILE_OPEN, null,
        ).use { it.rename(toSharePath(target.path), false) }
        true
    }

    override suspend fun renameItem(source: ItemPath, name: String): Result<Boolean> =
        moveItemOverride(source, ItemPath(name, null))

    override suspend fun deleteFileAsync(p: ItemPath, directory: Boolean): Result<Boolean> = call { share ->
        if (directory) share.rmdir(toSharePath(p.path), false) else share.rm(toSharePath(p.path))
        true
    }

    override suspend fun deleteDirectoryAsync(destination: ItemPath): Result<Boolean> = deleteFileAsync(destination, true)

    override suspend fun createDirectory(path: String): Result<Boolean> = call { share ->
        share.mkdir(toSharePath(path))
        true
    }

    /** An existing file is left as it is. */
    override suspend fun createEmptyFileAsync(path: ItemPath): Result<Boolean> = call { share ->
        open(share, path.path, WRITE, SMB2CreateDisposition.FILE_OPEN_IF).close()
        true
    }

    /** Hands the content from [offset] on to [into] as (bytes, count, position) in blocks. */
    override suspend fun fetchSequence(toSend: ItemPath, offset: Long, into: ContentFunction2): Result<Boolean> = call { share ->
        open(share, toSend.path, READ, SMB2CreateDisposition.FILE_OPEN).use { file ->
            val buffer = ByteArray(BLOCK_SIZE)
            var position = offset
            while (true) {
                val read = file.read(buffer, position)
                if (read <= 0) break
                into.invoke(buffer.copyOf(read), read, position)
                position += read
            }
        }
        true
    }

    /**
     * Writes [uploadSize] bytes to [path], replacing what is there. [toSend] fills the given buffer
     * from the given offset and answers the number of bytes it wrote; [callback] gets the bytes sent so far.
     */
    override suspend fun uploadFileSized(path: ItemPath, uploadSize: Long, toSend: SuspendBiFunction, callback: Transformer): Result<Boolean> =
        call { share ->
            open(share, path.path, WRITE, SMB2CreateDisposition.FILE_OVERWRITE_IF).use { file ->
                val buffer = ByteArray(BLOCK_SIZE)
                var sent = 0L
                while (sent < uploadSize) {
                    val wanted = minOf(BLOCK_SIZE.toLong(), uploadSize - sent).toInt()
                    val block = if (wanted == BLOCK_SIZE) buffer else ByteArray(wanted)
                    val count = (toSend.invoke(block, sent) as Number).toInt()
                    if (count <= 0) throw IOException("Upload source ended early")
                    file.write(block, sent, 0, count)
                    sent += count
                    callback.transform(sent)
                }
            }
            true
        }

    /** Uploads the local file [name] to [toSend]; [provider] gets (bytes sent, total). */
    override suspend fun streamUploadSized(size: Long, provider: SuspendBiFunction, toSend: ItemPath, name: String): Result<Boolean> =
        call { share ->
            val local = File(name)
            val total = if (size >= 0L) size else local.length()
            open(share, toSend.path, WRITE, SMB2CreateDisposition.FILE_OVERWRITE_IF).use { file ->
                local.inputStream().use { input ->
                    val buffer = ByteArray(BLOCK_SIZE)
                    var sent = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        file.write(buffer, sent, 0, read)
                        sent += read
                        provider.invoke(sent, total)
                    }
                }
            }
            true
        }

    /** Downloads [source] from [offset] on into the local file [name]; [provider] gets (bytes, total). */
    override suspend fun readRangeSized(offset: Long, provider: SuspendBiFunction, source: ItemPath, name: String): Result<Boolean> =
        call { share ->
            open(share, source.path, READ, SMB2CreateDisposition.FILE_OPEN).use { file ->
                val total = file.fileInformation.standardInformation.endOfFile
                val target = File(name)
                target.parentFile?.mkdirs()
                FileOutputStream(target, offset > 0L).use { output ->
                    val buffer = ByteArray(BLOCK_SIZE)
                    var done = offset
                    while (true) {
                        val read = file.read(buffer, done)
                        if (read <= 0) break
                        output.write(buffer, 0, read)
                        done += read
                        provider.invoke(done, total)
                    }
                }
            }
            true
        }

    override suspend fun close2() {
        lock.withLock {
            handle?.let { withContext(Dispatchers.IO) { it.client.close() } }
            handle = null
        }
    }

    /** Runs [block] on the IO threads with the share; a failure comes back as a failed result. */
    private suspend fun <T> call(block: (DiskShare) -> T): Result<T> = withContext(Dispatchers.IO) {
        try {
            Result.success(block(share()))
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** The share of the kept session; a lost connection is opened again. */
    private suspend fun share(): DiskShare = lock.withLock {
        handle?.takeIf { it.connection.isConnected }?.let { return@withLock it.share }
        handle?.client?.close()
        handle = null
        connect().also { handle = it }.share
    }

    /** Connects to the server, signs in (in the entry's domain when it has one) and opens the entry's share. */
    private fun connect(): Handle {
        val shareName = settings.share.trim()
        if (shareName.isBlank()) throw IOException("No SMB share is set")
        val address = AddressParser.parseHostPort(DEFAULT_PORT, config.host.trim())
            ?: throw IOException("Invalid SMB address: " + config.host)
        // A given port stays in the parsed host ("host:port", "[ipv6]:port"); the connection takes the host alone.
        val server = if (address.host.count { it == ':' } == 1 || address.host.contains("]:")) {
            address.host.substringBeforeLast(':')
        } else {
            address.host
        }
        val client = SMBClient(SmbConfig.builder().withSigningRequired(true).build())
        try {
            val connection = client.connect(server.removePrefix("[").removeSuffix("]"), address.port)
            val domain = if (settings.domain.isBlank()) null else settings.domain
            val session = connection.authenticate(AuthenticationContext(config.username, config.password.toCharArray(), domain))
            val share = session.connectShare(shareName) as? DiskShare ?: throw IOException("$shareName is not a disk share")
            return Handle(client, connection, share)
        } catch (e: Exception) {
            client.close()
            throw e
        }
    }

    private fun open(share: DiskShare, path: String, access: Set<AccessMask>, disposition: SMB2CreateDisposition): ShareFile =
        share.openFile(toSharePath(path), access, EnumSet.of(FileAttributes.FILE_ATTRIBUTE_NORMAL), SMB2ShareAccess.ALL, disposition, null)

    /** The entry for [sharePath] with the attributes, size and times the server reports. */
    private fun entry(name: String, sharePath: String, attributes: Long, size: Long, created: Long, modified: Long): NetworkFileEntry {
        val isDirectory = EnumUtils.isSet(attributes, FileAttributes.FILE_ATTRIBUTE_DIRECTORY)
        return NetworkFileEntry(
            name, normalizePath(sharePath), isDirectory, if (isDirectory) 0L else size, created, modified,
            EnumUtils.isSet(attributes, FileAttributes.FILE_ATTRIBUTE_HIDDEN) || name.startsWith("."),
            EnumUtils.isSet(attributes, FileAttributes.FILE_ATTRIBUTE_REPARSE_POINT), true, null,
        )
    }

    companion object {
        private const val SEPARATOR = "\\"
        private const val DEFAULT_PORT = 445
        private const val BLOCK_SIZE = 65536
        private val READ: Set<AccessMask> = EnumSet.of(AccessMask.GENERIC_READ)
        private val WRITE: Set<AccessMask> = EnumSet.of(AccessMask.GENERIC_WRITE)
        private val READ_WRITE: Set<AccessMask> = EnumSet.of(AccessMask.GENERIC_READ, AccessMask.GENERIC_WRITE)

        private fun segmentsOf(path: String): List<String> =
            path.replace('/', '\\').split('\\').filter { it.isNotEmpty() }

        /** [path] as the share names it: its segments joined with "\", no leading separator ("" is the root). */
        @JvmStatic
        fun toSharePath(path: String): String = segmentsOf(path).joinToString(SEPARATOR)

        /** [path] as the entry writes it: "\" before each segment ("\" is the root). */
        @JvmStatic
        fun normalizePath(path: String): String = SEPARATOR + segmentsOf(path).joinToString(SEPARATOR)
    }
}
