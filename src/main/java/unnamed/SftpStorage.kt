package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.sshd.client.SshClient
import org.apache.sshd.client.keyverifier.AcceptAllServerKeyVerifier
import org.apache.sshd.client.keyverifier.KnownHostsServerKeyVerifier
import org.apache.sshd.client.session.ClientSession
import org.apache.sshd.common.NamedResource
import org.apache.sshd.common.config.keys.FilePasswordProvider
import org.apache.sshd.common.util.security.SecurityUtils
import org.apache.sshd.sftp.client.SftpClient
import org.apache.sshd.sftp.client.SftpClientFactory

/**
 * The store of an SFTP network entry: [config] holds the server as host ("host" or "host:port"),
 * the folder the entry starts at as root path (a relative one is taken from the user's home),
 * the user and either a password or, in its SFTP settings, a private key with its passphrase.
 * Paths given to it are relative to that folder and start with "/". The signed-in session is kept
 * for the next operation until [close2].
 */
class SftpStorage(private val config: NetworkConnectionConfig) : RemoteStorage {
    private val settings: SftpKeySettings = config.options.sftp

    private val server: ResourceLabel = AddressParser.parseHostPort(22, config.host) ?: ResourceLabel(config.host.trim(), 22)

    /** The host name alone: the parsed host carries ":port" when one was typed, an IPv6 address its brackets. */
    private val hostName: String = server.host.let {
        when {
            it.startsWith("[") -> it.substring(1, it.indexOf(']'))
            it.count { c -> c == ':' } == 1 -> it.substringBefore(':')
            else -> it
        }
    }

    private var ssh: SshClient? = null
    private var session: ClientSession? = null
    private var sftp: SftpClient? = null
    private var root: String = "/"

    override val capabilities: StorageCapabilities = StorageCapabilities.ALL_ENABLED

    override fun getRootItem(): ItemPath = ItemPath("/", null)

    override suspend fun getItemAsync(item: ItemPath): Result<NetworkFileEntry> = call { client ->
        val segments = segmentsOf(item.path)
        val attributes = client.stat(remote(item.path))
        val parent = "/" + segments.dropLast(1).joinToString("/")
        entryOf(parent, segments.lastOrNull() ?: "", attributes, client.lstat(remote(item.path)).isSymbolicLink)
    }

    override suspend fun listDirectoryAsync(p: ItemPath, filter: String, sort: String): Result<List<NetworkFileEntry>> = call { client ->
        val folder = "/" + segmentsOf(p.path).joinToString("/")
        val entries = client.readDir(remote(folder)).filter { it.filename != "." && it.filename != ".." }.map {
            val link = it.attributes.isSymbolicLink
            // A link shows what it points to; a broken one stays a file.
            val attributes = if (link) {
                try {
                    client.stat(remote(folder + "/" + it.filename))
                } catch (e: IOException) {
                    it.attributes
                }
            } else {
                it.attributes
            }
            entryOf(folder, it.filename, attributes, link)
        }
        val filtered = if (filter.isBlank()) entries else entries.filter { it.name.contains(filter, ignoreCase = true) }
        when (sort) {
            "name" -> filtered.sortedBy { it.name.lowercase(Locale.ROOT) }
            "date" -> filtered.sortedByDescending { it.updatedDate }
            "size" -> filtered.sortedByDescending { it.size }
            else -> filtered
        }
    }

    /** SFTP has no copy of its own: the content is read and written back through the session. */
    override suspend fun copyItemAsync(source: ItemPath, target: ItemPath): Result<Boolean> = call { client ->
        client.read(remote(source.path)).use { input ->
            client.write(remote(target.path)).use { output -> input.copyTo(output, BLOCK_SIZE) }
        }
        true
    }

    override suspend fun moveItemOverride(source: ItemPath, target: ItemPath): Result<Boolean> = call { client ->
        client.rename(remote(source.path), remote(target.path))
        true
    }

    override suspend fun renameItem(source: ItemPath, name: String): Result<Boolean> =
        moveItemOverride(source, ItemPath(name, null))

    override suspend fun deleteFileAsync(p: ItemPath, directory: Boolean): Result<Boolean> = call { client ->
        if (directory) client.rmdir(remote(p.path)) else client.remove(remote(p.path))
        true
    }

    override suspend fun deleteDirectoryAsync(destination: ItemPath): Result<Boolean> = deleteFileAsync(destination, true)

    override suspend fun createDirectory(path: String): Result<Boolean> = call { client ->
        client.mkdir(remote(path))
        true
    }

    override suspend fun createEmptyFileAsync(path: ItemPath): Result<Boolean> = call { client ->
        client.write(remote(path.path)).close()
        true
    }

    /** Hands the content from [offset] on to [into] as (bytes, count, position) in blocks. */
    override suspend fun fetchSequence(toSend: ItemPath, offset: Long, into: ContentFunction2): Result<Boolean> = call { client ->
        client.open(remote(toSend.path), SftpClient.OpenMode.Read).use { handle ->
            val buffer = ByteArray(BLOCK_SIZE)
            var position = maxOf(offset, 0L)
            while (true) {
                val read = client.read(handle, position, buffer, 0, BLOCK_SIZE)
                if (read < 0) break
                into.invoke(buffer.copyOf(read), read, position)
                position += read
            }
        }
        true
    }

    /**
     * Sends [uploadSize] bytes to [path]. [toSend] fills the given buffer from the given offset and
     * answers the number of bytes it wrote; [callback] gets the number of bytes sent so far.
     */
    override suspend fun uploadFileSized(path: ItemPath, uploadSize: Long, toSend: SuspendBiFunction, callback: Transformer): Result<Boolean> = call { client ->
        client.write(remote(path.path)).use { output ->
            val buffer = ByteArray(BLOCK_SIZE)
            var sent = 0L
            while (sent < uploadSize) {
                val wanted = minOf(BLOCK_SIZE.toLong(), uploadSize - sent).toInt()
                val block = if (wanted == BLOCK_SIZE) buffer else ByteArray(wanted)
                val count = (toSend.invoke(block, sent) as Number).toInt()
                if (count <= 0) throw IOException("Upload source ended early")
                output.write(block, 0, count)
                sent += count
                callback.transform(sent)
            }
        }
        true
    }

    /** Uploads the local file [name] to [toSend]; [provider] gets (bytes sent, total). */
    override suspend fun streamUploadSized(size: Long, provider: SuspendBiFunction, toSend: ItemPath, name: String): Result<Boolean> = call { client ->
        val file = File(name)
        val total = if (size >= 0L) size else file.length()
        client.write(remote(toSend.path)).use { output ->
            file.inputStream().use { input ->
                val buffer = ByteArray(BLOCK_SIZE)
                var sent = 0L
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    sent += read
                    provider.invoke(sent, total)
                }
            }
        }
        true
    }

    /** Downloads [source] from [offset] on into the local file [name]; [provider] gets (bytes, total). */
    override suspend fun readRangeSized(offset: Long, provider: SuspendBiFunction, source: ItemPath, name: String): Result<Boolean> = call { client ->
        val path = remote(source.path)
        val total = client.stat(path).size
        val start = maxOf(offset, 0L)
        val target = File(name)
        target.parentFile?.mkdirs()
        client.open(path, SftpClient.OpenMode.Read).use { handle ->
            FileOutputStream(target, start > 0L).use { output ->
                val buffer = ByteArray(BLOCK_SIZE)
                var done = start
                while (true) {
                    val read = client.read(handle, done, buffer, 0, BLOCK_SIZE)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    done += read
                    provider.invoke(done, total)
                }
            }
        }
        true
    }

    override suspend fun close2() {
        withContext(Dispatchers.IO) { disconnect() }
    }

    /** Runs [block] on the IO threads with the signed-in session; a failure comes back as a failed result. */
    private suspend fun <T> call(block: (SftpClient) -> T): Result<T> = withContext(Dispatchers.IO) {
        try {
            Result.success(block(client()))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** The open SFTP session, else a new one signed in with the entry's key or password. */
    @Synchronized
    private fun client(): SftpClient {
        sftp?.takeIf { it.isOpen }?.let { return it }
        disconnect()
        val client = SshClient.setUpDefaultClient()
        // A server's key is recorded the first time it is seen; a server that later shows another key is refused.
        client.serverKeyVerifier = KnownHostsServerKeyVerifier(AcceptAllServerKeyVerifier.INSTANCE, File(ContextHolder2.getContext().filesDir, "known_hosts").toPath())
        ssh = client
        client.start()
        val signIn = client.connect(config.username, hostName, server.port).verify(TIMEOUT).session
        session = signIn
        if (settings.privateKey.isNotBlank()) {
            val passphrase = if (settings.passphrase.isEmpty()) FilePasswordProvider.EMPTY else FilePasswordProvider.of(settings.passphrase)
            val keys = SecurityUtils.loadKeyPairIdentities(signIn, NamedResource.ofName("privateKey"), settings.privateKey.trim().byteInputStream(), passphrase)
                ?: throw IOException("No private key found")
            keys.forEach { signIn.addPublicKeyIdentity(it) }
        } else {
            signIn.addPasswordIdentity(config.password)
        }
        signIn.auth().verify(TIMEOUT)
        val opened = SftpClientFactory.instance().createSftpClient(signIn)
        sftp = opened
        root = if (config.rootPath.startsWith("/")) "/" else opened.canonicalPath(".")
        return opened
    }

    @Synchronized
    private fun disconnect() {
        try {
            sftp?.close()
            session?.close()
            ssh?.stop()
        } catch (e: IOException) {
        }
        sftp = null
        session = null
        ssh = null
    }

    private fun entryOf(folder: String, name: String, attributes: SftpClient.Attributes, link: Boolean): NetworkFileEntry {
        val modified = attributes.modifyTime?.toMillis() ?: 0L
        val created = attributes.createTime?.toMillis() ?: modified
        return NetworkFileEntry(
            name, folder.trimEnd('/') + "/" + name, attributes.isDirectory, if (attributes.isDirectory) 0L else attributes.size,
            created, modified, name.startsWith("."), link, true, null,
        )
    }

    private fun segmentsOf(path: String): List<String> =
        path.replace('\\', '/').split('/').filter { it.isNotEmpty() }

    /** The server path of [path] below the entry's root folder. */
    private fun remote(path: String): String =
        "/" + (segmentsOf(root) + segmentsOf(config.rootPath) + segmentsOf(path)).joinToString("/")

    private companion object {
        const val BLOCK_SIZE = 65536
        const val TIMEOUT = 10000L
    }
}
