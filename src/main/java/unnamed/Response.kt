package unnamed

/**
 * The NFS 4 client's base: the session operations of [NfsLegacyClient] under the names the NFS 4
 * client implements, the connection its requests go over and its path helpers.
 */
abstract class Response(protocol: NfsConnection) : NfsLegacyClient(protocol) {
    /** The connection the COMPOUND requests are sent on. */
    val rpcClient: NfsConnection get() = connection

    /** Creates the file at [s], or the folder when [z]. */
    abstract suspend fun provideLookupOrCreateTask(s: String, z: Boolean)

    /** Deletes the entry at [y], which must be a folder when [z] and a file otherwise. */
    abstract suspend fun checkEntryType(y: String, z: Boolean)

    /** The entries of the folder at [y]. */
    abstract suspend fun readDirectory(y: String): List<Any?>

    /** Hands the content of [s] to [v] in blocks; [l] below 0 skips the size check. */
    abstract suspend fun writeBlock(s: String, l: Long, v: suspend (ByteArray, Long) -> Result<Unit>)

    /** Replaces the content of [s] with the [l] bytes [u] fills in, reporting the bytes sent to [q]. */
    abstract suspend fun setFileSize(s: String, l: Long, u: suspend (ByteArray) -> Int, q: (Long) -> Unit)

    override suspend fun create(path: String, directory: Boolean) = provideLookupOrCreateTask(path, directory)

    override suspend fun delete(path: String, directory: Boolean) = checkEntryType(path, directory)

    override suspend fun list(path: String): List<Any> = readDirectory(path).map { it!! }

    override suspend fun read(path: String, expectedSize: Long, sink: suspend (ByteArray, Long) -> Result<Unit>) =
        writeBlock(path, expectedSize, sink)

    override suspend fun write(path: String, size: Long, source: suspend (ByteArray) -> Int, progress: (Long) -> Unit) =
        setFileSize(path, size, source, progress)

    companion object {
        /** The parent folder (key) and the name (value) of [path]. */
        @JvmStatic
        fun splitPath(path: String): Map.Entry<String, String> =
            NfsLegacyClient.splitPath(path).let { java.util.AbstractMap.SimpleImmutableEntry(it.first, it.second) }

        /** The names along [path]. */
        @JvmStatic
        fun parseNfsPath(path: String): List<String> = NfsLegacyClient.pathSegments(path)
    }
}
