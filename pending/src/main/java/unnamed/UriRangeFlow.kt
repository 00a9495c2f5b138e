package unnamed

import android.net.Uri
import android.os.ParcelFileDescriptor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import okio.buffer
import okio.source

/**
 * UriRangeFlow
 * Emits the bytes of uriString in the range [startOffset until endOffset) as chunks of at most bufferSize bytes.
 * Buffer size must be in 1..Int.MAX_VALUE, start offset not negative and end offset not below start offset,
 * otherwise a failure is emitted.
 *
 * Reading is tried through a file descriptor, then an asset file descriptor, then a plain input stream.
 * Failures of the first two ways are logged as warnings and the next way is tried, unless something
 * was already emitted: then the failure is rethrown.
 * A read that ends before the end offset emits a failure.
 */

class UriRangeFlow(
    private val bufferSize: Long,
    private val startOffset: Long,
    private val endOffset: Long,
    private val uriString: String,
) : Flow<Result<CacheEntry>> {
    override suspend fun collect(collector: FlowCollector<Result<CacheEntry>>) {
        // The upper bound matters because the size is narrowed with toInt() below. Invalid
        // arguments produce exactly one failure and no chunks.
        if (bufferSize <= 0L || bufferSize > Int.MAX_VALUE || startOffset < 0 || endOffset < startOffset) {
            val error = Exception(Strings.invalidRangeMessage())
            collector.emit(Result.failure(error))
            return // Cannot emit uri range flow
        }

        // An empty range completes with no chunk and no failure.
        if (startOffset == endOffset) {
            return
        }

        val context = AppContext.get()
        val uri = Uri.parse(uriString)

        val bufferSize = bufferSize.toInt() // Chunk size in bytes

        // Set before each emit of the first two ways, so neither a failure after chunks went out nor
        // one thrown by the collector leads to the next way emitting the range again.
        var emitted = false
        val tracking = FlowCollector<Result<CacheEntry>> { emitted = true; collector.emit(it) }

        // First way: seekable file descriptor
        val readFromFileDescriptor = runCatching {
            // A null descriptor yields false without a warning, so the next way is tried.
            val descriptor = context.contentResolver.openFileDescriptor(uri, "r")
                ?: return@runCatching false

            descriptor.use {
                ParcelFileDescriptor.AutoCloseInputStream(descriptor).use { stream ->
                    stream.channel.position(startOffset) // Set read offset to start offset in uri input stream

                    stream.source().buffer().use { source ->
                        emitRange(
                            startOffset,
                            endOffset,
                            bufferSize,
                            tracking,
                            { count ->
                                val chunk = ByteArray(count)
                                val read = source.read(chunk, 0, count)
                                // A read of zero or fewer bytes ends the range. Otherwise the
                                // chunk is trimmed to the bytes read, e.g. 1000 of 4096 gives a
                                // 1000-byte array.
                                if (read <= 0) null else chunk.copyOf(read)
                            },
                        )
                    }
                }
            }
            // True once emitRange returns, even when it emitted a short-read failure, so no later
            // way runs.
            true
        }

        readFromFileDescriptor.exceptionOrNull()?.let { error ->
            if (emitted) throw error
            val template = Strings.byLocale[currentLocale()]?.fileDescriptorReadFailed
                ?: Strings.fallback.fileDescriptorReadFailed
            // A missing exception message is shown as "null".
            val message = formatTemplate(arrayOf(uriString, error.message.toString()), template.pattern)
            val tag = logTag()
            Logger.write("[${logTimestamp()}] [WARNING] [$tag] ", message, LogLevel.WARNING, null)
        }

        // Either a thrown exception or a null descriptor leads to the next way.
        if (readFromFileDescriptor.getOrDefault(false)) {
            return
        }

        // Second way: seekable asset file descriptor
        val readFromAssetDescriptor = runCatching {
            val descriptor = context.contentResolver.openAssetFileDescriptor(uri, "r")
                ?: return@runCatching false

            descriptor.use {
                descriptor.createInputStream().use { stream ->
                    stream.channel.position(startOffset)

                    stream.source().buffer().use { source ->
                        emitRange(
                            startOffset,
                            endOffset,
                            bufferSize,
                            tracking,
                            { count ->
                                val chunk = ByteArray(count)
                                val read = source.read(chunk, 0, count)
                                if (read <= 0) null else chunk.copyOf(read)
                            },
                        )
                    }
                }
            }
            true
        }

        readFromAssetDescriptor.exceptionOrNull()?.let { error ->
            if (emitted) throw error
            val template = Strings.byLocale[currentLocale()]?.assetDescriptorReadFailed
                ?: Strings.fallback.assetDescriptorReadFailed
            val message = formatTemplate(arrayOf(uriString, error.message.toString()), template.pattern)
            val tag = logTag()
            Logger.write("[${logTimestamp()}] [WARNING] [$tag] ", message, LogLevel.WARNING, null)
        }

        if (readFromAssetDescriptor.getOrDefault(false)) {
            return
        }

        // Last way: plain input stream, skipping up to the start offset
        val inputStream = context.contentResolver.openInputStream(uri)
        // With no stream, only this failure is emitted.
        if (inputStream == null) {
            val error = IllegalStateException(Strings.missingInputStreamMessage())
            collector.emit(Result.failure(error))
            return
        }

        inputStream.source().buffer().use { source ->
            var remaining = if (startOffset < 0L) 0L else startOffset
            var skipped = 0L
            if (remaining != 0L) {
                // The scratch buffer is at most 8192 bytes. For example, a start offset of 20000
                // is skipped in reads of 8192, 8192 and 3616.
                val chunkSize = minOf(remaining, 8192L).toInt()
                val scratch = ByteArray(chunkSize)
                while (remaining > 0L) {
                    val read = source.read(scratch, 0, minOf(remaining, chunkSize.toLong()).toInt())
                    if (read <= 0) {
                        break
                    }
                    skipped += read
                    remaining -= read
                }
            }

            // A stream shorter than the start offset emits one failure and no chunks.
            if (skipped != startOffset) {
                val exception = Exception(Strings.incompleteReadMessage())
                collector.emit(Result.failure(exception))
            } else {
                emitRange(
                    startOffset,
                    endOffset,
                    bufferSize,
                    collector,
                    { count ->
                        val chunk = ByteArray(count)
                        val read = source.read(chunk, 0, count)
                        if (read <= 0) null else chunk.copyOf(read)
                    },
                )
            }
        }
    }

    companion object {

        private suspend fun emitRange(
            offset: Long,
            end: Long,
            bufferSize: Int, // In bytes
            collector: FlowCollector<Result<CacheEntry>>,
            read: ((Int) -> ByteArray?), // Reads up to the given number of bytes
        ) {
            var currentOffset = offset

            while (currentOffset < end) {
                // For example, a buffer of 4096 over offsets 0 until 10000 asks for 4096, 4096 and
                // then 1808 bytes.
                val bytesToRead = minOf(bufferSize.toLong(), end - currentOffset).toInt()
                val bytes = read(bytesToRead) ?: break

                if (bytes.isEmpty()) {
                    break // End of stream
                }

                // Each entry carries its absolute offset in the source, not its offset within the
                // range.
                collector.emit(Result.success(CacheEntry(currentOffset, bytes)))
                currentOffset += bytes.size
            }

            // This failure follows any chunks already emitted.
            if (currentOffset != end) { // Stream ended before the range end
                val exception = Exception(Strings.incompleteReadMessage())
                collector.emit(Result.failure(exception))
            }
        }
    }
}
