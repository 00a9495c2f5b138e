package unnamed

/**
 * The file operations of an NFS session over one [connection], with the path helpers the
 * versioned clients share. Paths are "/"-separated and relative to the export's root.
 */
abstract class NfsLegacyClient(val connection: NfsConnection) {
    abstract suspend fun create(path: String, directory: Boolean)

    abstract suspend fun delete(path: String, directory: Boolean)

    /** The entries of the folder at [path]. */
    abstract suspend fun list(path: String): List<Any>

    /** Hands the content to [sink] in blocks; [expectedSize] below 0 skips the size check. */
    abstract suspend fun read(path: String, expectedSize: Long, sink: suspend (ByteArray, Long) -> Result<Unit>)

    abstract suspend fun rename(from: String, to: String)

    /** Writes [size] bytes that [source] fills into buffers, reporting the bytes sent to [progress]. */
    abstract suspend fun write(path: String, size: Long, source: suspend (ByteArray) -> Int, progress: (Long) -> Unit)

    /**
     * Reads [size] bytes from [source] in blocks of at most [BLOCK_SIZE] and hands each block to
     * [block] with its offset, then reports the total so far to [progress].
     */
    internal suspend fun writeChunks(
        size: Long,
        progress: (Long) -> Unit,
        source: suspend (ByteArray) -> Int,
        block: suspend (Long, ByteArray) -> Unit,
    ) {
        var offset = 0L
        while (offset < size) {
            val buffer = ByteArray(minOf(BLOCK_SIZE.toLong(), size - offset).toInt())
            var filled = 0
            while (filled < buffer.size) {
                val chunk = ByteArray(buffer.size - filled)
                val count = source(chunk)
                if (count <= 0) {
                    error("NFS upload source ended early")
                }
                System.arraycopy(chunk, 0, buffer, filled, count)
                filled += count
            }
            block(offset, buffer)
            offset += buffer.size
            progress(offset)
        }
    }

    companion object {
        const val BLOCK_SIZE = 65536

        /** The parent folder and the name of [path]: "/a/b" gives ("/a", "b"), "/a" gives ("/", "a"). */
        @JvmStatic
        fun splitPath(path: String): kotlin.Pair<String, String> {
            val segments = pathSegments(path)
            require(segments.isNotEmpty()) { "The NFS root has no parent" }
            val parent = "/" + segments.dropLast(1).joinToString("/")
            return kotlin.Pair(parent, segments.last())
        }

        /** The names along [path]; "." and ".." segments are refused. */
        @JvmStatic
        fun pathSegments(path: String): List<String> {
            val segments = path.split('/').filter { it.isNotEmpty() }
            require(segments.none { isInvalidEntryName(it) }) { "Invalid NFS path" }
            return segments
        }

        /** Names an entry cannot have: empty, ".", "..", or holding "/" or NUL. */
        @JvmStatic
        fun isInvalidEntryName(name: String): Boolean =
            name.isEmpty() || name == "." || name == ".." || name.contains('/') || name.contains('\u0000')

        /** The entry [name] inside the folder [parent], described by its NFS attributes. */
        @JvmStatic
        fun directoryEntry(parent: String, name: String, attributes: NfsFileAttributes): NetworkFileEntry {
            val isDirectory = attributes.type == 2
            return NetworkFileEntry(
                name, parent.trimEnd('/') + "/" + name, isDirectory, if (isDirectory) 0L else attributes.size,
                attributes.modifiedMillis, attributes.modifiedMillis, name.startsWith("."), false, true, null,
            )
        }
    }
}
