package unnamed

import java.io.InputStream
import java.util.Arrays
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The sequential chunk read (kind 1): each call hands back the next megabyte of a local file.
 * The other kinds: see ResourceFetchContinuationOtherKinds.
 */
class ResourceFetchContinuation : suspend () -> Any? {
    private val kind: Int
    private val target: Any?
    private val source: Any?
    private val extra: Any?

    // Read offset, or the item id for the repository calls
    private val offset: Long

    constructor(state: DownloadState, entry: FileEntry3, path: String) {
        this.kind = 1
        this.target = state
        this.extra = entry
        this.source = path
        this.offset = 0L
    }

    /** The chunk read of kind 1 as a suspend lambda built without a completion yet. */
    constructor(state: DownloadState, entry: FileEntry3, path: String, completion: Any?) : this(state, entry, path)

    constructor(callback: ContentFunction2, offset: Long, stream: InputStream) {
        this.kind = 2
        this.extra = callback
        this.offset = offset
        this.source = stream
        this.target = null
    }

    constructor(target: Any?, source: Any?, offset: Long, callback: ContentFunction2, kind: Int) {
        this.kind = kind
        this.target = target
        this.source = source
        this.offset = offset
        this.extra = callback
    }

    override suspend fun invoke(): Any? {
        // Kinds 0, 2, 3, 4 and the repository transaction: see ResourceFetchContinuationOtherKinds.
        return fetchSequence(target as DownloadState, extra as FileEntry3, source as String)
    }

    private suspend fun fetchSequence(instance1: DownloadState, instance2: FileEntry3, path: String): ByteArray? {
        val raf = instance1.offset
        val size = instance2.size

        // Nothing left to read
        if (raf >= size) return null

        // Read at most 1 MiB per call
        val nextLimit = minOf(raf + 1048576L, size)

        // Reads advance in 1 MiB steps, so a 2.5 MiB file gives 0-1048576, then 2097152, then
        // 2621440, then null. A failed read throws before the offset moves.
        val chunk = ContentAccess.readBytesRange(instance1.offset, path, nextLimit)
        instance1.offset = nextLimit
        return chunk
    }
}
