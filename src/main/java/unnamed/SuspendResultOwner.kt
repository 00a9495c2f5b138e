package unnamed

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.commons.net.ftp.FTP
import org.apache.commons.net.ftp.FTPClient
import org.apache.commons.net.ftp.FTPFile
import org.apache.commons.net.ftp.FTPReply
import org.apache.commons.net.ftp.FTPSClient
import org.apache.commons.net.util.TrustManagerUtils
import javax.net.ssl.HttpsURLConnection

/**
 * The store of an FTP network entry: [config] holds the server as host ("host" or "host:port"),
 * the folder the entry starts at as root path, the sign-in (a blank user signs in as
 * "anonymous") and the FTP settings: passive mode, FTPS, and the character set of file names.
 * Paths given to it are relative to that folder and start with "/". Signed-in connections are
 * kept for the next operation until [close2].
 */
class SuspendResultOwner(private val config: NetworkConnectionConfig) : RemoteStorage {
    private val settings: FtpSettings = config.options.ftp

    private val server: ResourceLabel = AddressParser.parseHostPort(21, config.host) ?: ResourceLabel(config.host.trim(), 21)

    /** The host name alone: the parsed host carries ":port" when one was typed, an IPv6 address its brackets. */
    private val hostName: String = server.host.let {
        when {
            it.startsWith("[") -> it.substring(1, it.indexOf(']'))
            it.count { c -> c == ':' } == 1 -> it.substringBefore(':')
            else -> it
        }
    }

    private val idle = ConcurrentLinkedQueue<FTPClient>()

    override val capabilities: StorageCapabilities = StorageCapabilities.ALL_ENABLED

    override fun getRootItem(): ItemPath = ItemPath("/", null)

    override suspend fun getItemAsync(item: ItemPath): Result<NetworkFileEntry> = session { client ->
        val segments = segmentsOf(item.path)
        if (segments.isEmpty()) {
            NetworkFileEntry("", "/", true, -1L, 0L, 0L, false, false, true, null)
        } else {
            val parent = "/" + segments.dropLast(1).joinToString("/")
            val file = list(client, parent).firstOrNull { it.name == segments.last() }
                ?: throw IOException("No such entry: ${item.path}")
            entryOf(parent, file)
        }
    }

    override suspend fun listDirectoryAsync(p: ItemPath, filter: String, sort: String): Result<List<NetworkFileEntry>> = session { client ->
        val folder = "/" + segmentsOf(p.path).joinToString("/")
        val entries = list(client, folder).map { entryOf(folder, it) }
        val filtered = if (filter.isBlank()) entries else entries.filter { it.name.contains(filter, ignoreCase = true) }
        when (sort) {
            "name" -> filtered.sortedBy { it.name.lowercase(Locale.ROOT) }
            "date" -> filtered.sortedByDescending { it.updatedDate }
            "size" -> filtered.sortedByDescending { it.size }
            else -> filtered
        }
    }

    /**
     * The server copies the file itself (SITE CPFR/CPTO); where the server does not take CPFR, the
     * content is read back and written again.
     */
    override suspend fun copyItemAsync(source: ItemPath, target: ItemPath): Result<Boolean> {
        val copied = session { client ->
            val from = remote(source.path)
            val to = remote(target.path)
            // Line breaks would let a path inject further FTP commands.
            if (from.any { it == '\r' || it == '\n' } || to.any { it == '\r' || it == '\n' }) {
                throw IllegalArgumentException("Invalid path")
            }
            val code = client.sendCommand("SITE", "CPFR $from")
            if (!FTPReply.isPositiveIntermediate(code) && !FTPReply.isPositiveCompletion(code)) {
                null
            } else {
                if (!FTPReply.isPositiveCompletion(client.sendCommand("SITE", "CPTO $to"))) {
                    throw IOException("CPTO failed: " + client.replyString.trim())
                }
                true
            }
        }
        if (copied.isFailure || copied.getOrNull() != null) {
            return copied.map { it!! }
        }
        val temp = withContext(Dispatchers.IO) { File.createTempFile("ftpcopy", ".tmp") }
        try {
            readRangeSized(0L, NO_PROGRESS, source, temp.path).getOrElse { return Result.failure(it) }
            return streamUploadSized(temp.length(), NO_PROGRESS, target, temp.path)
        } finally {
            withContext(Dispatchers.IO) { temp.delete() }
        }
    }

    override suspend fun moveItemOverride(source: ItemPath, target: ItemPath): Result<Boolean> = session { client ->
        val from = remote(source.path)
        val to = remote(target.path)
        if (from.any { it == '\r' || it == '\n' } || to.any { it == '\r' || it == '\n' }) {
            false
        } else {
            client.rename(from, to)
        }
    }

    override suspend fun renameItem(source: ItemPath, name: String): Result<Boolean> =
        moveItemOverride(source, ItemPath(name, null))

    override suspend fun deleteFileAsync(p: ItemPath, directory: Boolean): Result<Boolean> = session { client ->
        if (directory) client.removeDirectory(remote(p.path)) else client.deleteFile(remote(p.path))
    }

    override suspend fun deleteDirectoryAsync(destination: ItemPath): Result<Boolean> = deleteFileAsync(destination, true)

    override suspend fun createDirectory(path: String): Result<Boolean> = session { client ->
        client.makeDirectory(remote(path))
    }

    override suspend fun createEmptyFileAsync(path: ItemPath): Result<Boolean> = session { client ->
        client.storeFile(remote(path.path), ByteArrayInputStream(ByteArray(0)))
    }

    /** Hands the content from [offset] on to [into] as (bytes, count, position) in blocks. */
    override suspend fun fetchSequence(toSend: ItemPath, offset: Long, into: ContentFunction2): Result<Boolean> = session { client ->
        client.restartOffset = maxOf(offset, 0L)
        val stream = client.retrieveFileStream(remote(toSend.path)) ?: throw IOException(client.replyString.trim())
        var position = maxOf(offset, 0L)
        stream.use {
            val buffer = ByteArray(BLOCK_SIZE)
            while (true) {
                val read = it.read(buffer)
                if (read < 0) break
                into.invoke(buffer.copyOf(read), read, position)
                position += read
            }
        }
        complete(client)
    }

    /**
     * Sends [uploadSize] bytes to [path]. [toSend] fills the given buffer from the given offset and
     * answers the number of bytes it wrote; [callback] gets the number of bytes sent so far.
     */
    override suspend fun uploadFileSized(path: ItemPath, uploadSize: Long, toSend: SuspendBiFunction, callback: Transformer): Result<Boolean> = session { client ->
        val output = client.storeFileStream(remote(path.path)) ?: throw IOException(client.replyString.trim())
        output.use {
            val buffer = ByteArray(BLOCK_SIZE)
            var sent = 0L
            while (sent < uploadSize) {
                val wanted = minOf(BLOCK_SIZE.toLong(), uploadSize - sent).toInt()
                val block = if (wanted == BLOCK_SIZE) buffer else ByteArray(wanted)
                val count = (toSend.invoke(block, sent) as Number).toInt()
                if (count <= 0) throw IOException("Upload source ended early")
                it.write(block, 0, count)
                sent += count
                callback.transform(sent)
            }
        }
        complete(client)
    }

    /** Uploads the local file [name] to [toSend]; [provider] gets (bytes sent, total). */
    override suspend fun streamUploadSized(size: Long, provider: SuspendBiFunction, toSend: ItemPath, name: String): Result<Boolean> = session { client ->
        val file = File(name)
        val total = if (size >= 0L) size else file.length()
        val output = client.storeFileStream(remote(toSend.path)) ?: throw IOException(client.replyString.trim())
        output.use { out ->
            file.inputStream().use { input ->
                val buffer = ByteArray(BLOCK_SIZE)
                var sent = 0L
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    out.write(buffer, 0, read)
                    sent += read
                    provider.invoke(sent, total)
                }
            }
        }
        complete(client)
    }

    /** Downloads [source] from [offset] on into the local file [name]; [provider] gets (bytes, total). */
    override suspend fun readRangeSized(offset: Long, provider: SuspendBiFunction, source: ItemPath, name: String): Result<Boolean> = session { client ->
        val path = remote(source.path)
        val total = client.getSize(path)?.trim()?.toLongOrNull() ?: -1L
        val start = maxOf(offset, 0L)
        client.restartOffset = start
        val stream = client.retrieveFileStream(path) ?: throw IOException(client.replyString.trim())
        val target = File(name)
        target.parentFile?.mkdirs()
        stream.use { input ->
            FileOutputStream(target, start > 0L).use { output ->
                val buffer = ByteArray(BLOCK_SIZE)
                var done = start
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    done += read
                    provider.invoke(done, total)
                }
            }
        }
        complete(client)
    }

    override suspend fun close2() {
        withContext(Dispatchers.IO) {
            while (true) {
                disconnect(idle.poll() ?: break)
            }
        }
    }

    /**
     * Runs [block] on the IO threads with a signed-in client, kept for the next operation when
     * [block] ends well; a failure comes back as a failed result.
     */
    private suspend fun <T> session(block: (FTPClient) -> T): Result<T> = withContext(Dispatchers.IO) {
        var client: FTPClient? = null
        try {
            client = take()
            val result = block(client)
            idle.add(client)
            Result.success(result)
        } catch (e: Exception) {
            client?.let { disconnect(it) }
            Result.failure(e)
        }
    }

    /** An idle client that still answers, else a new one. */
    private fun take(): FTPClient {
        while (true) {
            val client = idle.poll() ?: return connect()
            val alive = try {
                client.isConnected && client.sendNoOp()
            } catch (e: IOException) {
                false
            }
            if (alive) return client
            disconnect(client)
        }
    }

    /** Connects and signs in as the entry's settings say: mode, FTPS, charset, binary transfers. */
    private fun connect(): FTPClient {
        val client = if (settings.secure) FTPSClient(false) else FTPClient()
        try {
            if (client is FTPSClient) {
                client.setTrustManager(TrustManagerUtils.getDefaultTrustManager(null))
                client.setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
            }
            client.connectTimeout = TIMEOUT
            client.defaultTimeout = TIMEOUT
            client.controlEncoding = when (settings.encoding) {
                FtpEncoding.Auto, FtpEncoding.Utf8 -> "UTF-8"
                FtpEncoding.Gb18030 -> "GB18030"
                FtpEncoding.ShiftJis -> "Shift_JIS"
                FtpEncoding.Cp949 -> "CP949"
                FtpEncoding.Windows1251 -> "windows-1251"
            }
            // Auto lets the client switch to UTF-8 when the server offers it.
            client.setAutodetectUTF8(settings.encoding == FtpEncoding.Auto)
            val port = server.port.toString()
            AppLog.info(MessageFormatter.format(arrayOf(hostName, port, settings.passive.toString(), settings.secure.toString(), settings.encoding.toString()), text(ErrorMessages.ftpConnecting, ErrorMessages.ftpConnectingAlt).pattern))
            client.connect(hostName, server.port)
            if (!FTPReply.isPositiveCompletion(client.replyCode)) {
                throw IllegalStateException(client.replyString.trim())
            }
            val user = config.username.ifBlank { "anonymous" }
            if (!client.login(user, config.password)) {
                throw IllegalStateException(text(ErrorMessages.ftpLoginFailed, ErrorMessages.ftpLoginFailedAlt))
            }
            if (settings.passive) client.enterLocalPassiveMode() else client.enterLocalActiveMode()
            if (!client.setFileType(FTP.BINARY_FILE_TYPE)) {
                throw IllegalStateException(client.replyString.trim())
            }
            if (client is FTPSClient) {
                client.execPBSZ(0L)
                client.execPROT("P")
            }
            AppLog.info(MessageFormatter.format(arrayOf(hostName, port), text(ErrorMessages.ftpConnected, ErrorMessages.ftpConnectedAlt).pattern))
            return client
        } catch (e: Throwable) {
            disconnect(client)
            throw e
        }
    }

    private fun disconnect(client: FTPClient) {
        try {
            client.disconnect()
        } catch (e: IOException) {
        }
    }

    /** The text of the current language: the variant set's text where it has one. */
    private fun <T> text(text: T, alternate: T?): T {
        val strings = ErrorMessages.byLanguage[AppUtil.getLanguageCode()] as? ErrorMessages
        return if (strings == null || strings.variant == 0) text else alternate ?: text
    }

    /** The entries of the server folder below the root, without "." and "..". */
    private fun list(client: FTPClient, folder: String): List<FTPFile> {
        val files = client.listFiles(remote(folder))
        if (!FTPReply.isPositiveCompletion(client.replyCode)) {
            throw IOException(client.replyString.trim())
        }
        return files.filter { it != null && it.name != "." && it.name != ".." }
    }

    /** Folders have size -1; a type the listing could not tell leaves the link flag unknown. */
    private fun entryOf(folder: String, file: FTPFile): NetworkFileEntry {
        val time = file.timestamp?.timeInMillis ?: 0L
        return NetworkFileEntry(
            file.name, folder.trimEnd('/') + "/" + file.name, file.isDirectory, if (file.isDirectory) -1L else file.size,
            time, time, file.name.startsWith("."), file.isSymbolicLink, file.type != FTPFile.UNKNOWN_TYPE, null,
        )
    }

    /** Ends a transfer: the server's final reply must be a positive completion. */
    private fun complete(client: FTPClient): Boolean {
        if (!client.completePendingCommand()) {
            throw IOException(client.replyString.trim())
        }
        return true
    }

    private fun segmentsOf(path: String): List<String> =
        path.replace('\\', '/').split('/').filter { it.isNotEmpty() }

    /** The server path of [path] below the entry's root folder. */
    private fun remote(path: String): String =
        "/" + (segmentsOf(config.rootPath) + segmentsOf(path)).joinToString("/")

    private companion object {
        const val BLOCK_SIZE = 65536
        const val TIMEOUT = 10000

        val NO_PROGRESS = object : SuspendBiFunction {
            override fun invoke(p1: Any?, p2: Any?): Any? = Unit
        }
    }
}
