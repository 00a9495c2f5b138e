/*
 * Stores a download's parts as separate files under one root directory, then joins chosen parts
 * into one named file. A Mutex serializes every public method, so writes, lookups, deletes and
 * assembly never interleave. partSizes counts the bytes appended per index and is checked against
 * the expected size. After assembly or completion, writePart, deletePart and assembleParts fail;
 * the DownloadedFile callback or complete removes the root.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okio.buffer

class DownloadTask(
    val downloadId: String,
    val root: CacheFilePath,
    val fileSystem: FileSystem2
) {
    private val mutex = Mutex()
    private val partSizes = mutableMapOf<Int, Long>()
    private var assembled = false
    private var cleared = false

    suspend fun writePart(index: Int, bytes: ByteArray) {
        mutex.withLock {
            initStorage()
            fileSystem.appendingSink(partPath(index)).buffer().use { it.write(bytes) }
            // Appends accumulate: writing 100 and then 50 bytes to index 3 records 150.
            partSizes[index] = (partSizes[index] ?: 0L) + bytes.size
        }
    }

    suspend fun assembleParts(parts: List<Int>, name: String, mime: String, size: Long): DownloadedFile = mutex.withLock {
        initStorage()
        // Unknown indexes count as zero; parts [0, 1] with 400 and 600 bytes match a size of 1000.
        val total = parts.sumOf { partSizes[it] ?: 0L }
        if (total != size) throw SizeMismatchException()
        val safeName = PathUtil.sanitizeFileName(name) ?: "download-$downloadId"
        // The file is written under a .part name and moved afterwards, so the final name only
        // appears once the file is fully written.
        val tmp = root.resolve("$safeName.part")
        if (fileSystem.exists(tmp)) fileSystem.delete(tmp, false)
        fileSystem.sink(tmp).buffer().use { sink ->
            parts.forEach { index ->
                fileSystem.source(partPath(index)).buffer().use { source ->
                    sink.writeAll(source)
                }
            }
        }
        // This second check measures the bytes actually on disk, not the recorded counts.
        if (fileSystem.metadata(tmp).size != size) throw SizeMismatchException()
        val out = root.resolve(safeName)
        fileSystem.atomicMove(tmp, out)
        parts.forEach { index ->
            val path = partPath(index)
            if (fileSystem.exists(path)) fileSystem.delete(path, false)
        }
        assembled = true
        // The callback deletes root at most once, guarded by cleared, and does not take the mutex.
        DownloadedFile(downloadId, safeName, size, mime, out.bytes.utf8(), null) {
            if (!cleared) {
                cleared = true
                assembled = false
                fileSystem.deleteRecursively(root)
            }
        }
    }

    suspend fun getPartSize(index: Int): Long = mutex.withLock {
        partSizes[index] ?: 0L
    }

    suspend fun deletePart(index: Int) {
        mutex.withLock {
            initStorage()
            val path = partPath(index)
            if (fileSystem.exists(path)) fileSystem.delete(path, false)
            partSizes.remove(index)
        }
    }

    suspend fun complete() {
        mutex.withLock {
            // After assembly, root still holds the output file, so it is left for the
            // DownloadedFile callback to delete.
            if (!assembled && !cleared) fileSystem.deleteRecursively(root)
            cleared = true
            partSizes.clear()
        }
    }

    private fun partPath(index: Int): CacheFilePath {
        return root.resolve("download.part.$index")
    }

    // Fails with a localized message once the task was assembled or cleared.
    private fun initStorage() {
        if (!cleared && !assembled) return
        val strings = ErrorMessages.stringsByLanguage[LocaleProvider.currentLanguage()]
        val message = strings?.let {
            // Variant 0, or no strings for the current language, gives TASK_CLOSED.
            when (it.variant) {
                0 -> LocalizedStrings.TASK_CLOSED
                else -> LocalizedStrings.TASK_CLOSED_VARIANT
            }
        } ?: LocalizedStrings.TASK_CLOSED
        error(message)
    }
}
