/*
 * Writes bytes under a maxBytes cap in one of two ways set by the constructor. In mode 2, emitted
 * ByteArrays are forwarded downstream as (start offset, bytes) pairs while a shared LongRef
 * counter tracks the next offset. In modes 0 and 1, emitted (position, bytes) pairs are written to
 * a FileChannel and then reported to a callback.
 */
package unnamed

import java.nio.channels.FileChannel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class BoundedChannelWriter : FlowCollector<Any?> {
    val mode: Int
    val maxBytes: Long
    /**
     * Counter in mode 2, FileChannel otherwise; provider is likewise the collector or the
     * callback, so the casts in emit rely on mode.
     */
    val `value`: Any?
    val provider: Any?

    constructor(counter: Ref.LongRef, maxBytes: Long, contextProvider: FlowCollector<*>?) {
        this.mode = 2
        this.`value` = counter
        this.maxBytes = maxBytes
        this.provider = contextProvider
    }

    constructor(maxBytes: Long, write: FileChannel, contextProvider: suspend (Long, Int) -> Any?, mode: Int) {
        this.mode = mode
        this.maxBytes = maxBytes
        this.`value` = write
        this.provider = contextProvider
    }

    // Emits the bytes together with their start offset and advances the counter; refuses to go past maxBytes.
    suspend fun writeBytes(value: ByteArray) {
        val counter = this.`value` as Ref.LongRef
        if (value.isEmpty()) return
        val start = counter.element
        val newPosition = value.size + start
        // Example: counter 90 plus 20 bytes gives 110, over maxBytes 100, and throws; ending
        // exactly at 100 passes.
        if (newPosition > maxBytes) {
            val strings = LocalizedStrings.byLanguage[LanguageTags.current()]
            throw IllegalArgumentException(
                strings?.sizeLimitExceeded() ?: StringTable.SIZE_LIMIT_EXCEEDED
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            (provider as FlowCollector<Any?>).emit(Pair(start, value))
            // Advanced only after emit returns, so a throwing downstream leaves the offset
            // unchanged.
            counter.element = newPosition
        }
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0, 1 -> {
                val output = value as Pair<*, *>
                val pos = (output.first as Number).toLong()
                val data = output.second as ByteArray
                if (RangeChecks.isWithinLimit(maxBytes, pos, data.size.toLong())) {
                    val channel = this.`value` as FileChannel
                    ChannelWrites.writeFully(data.size, pos, channel, data)
                    @Suppress("UNCHECKED_CAST")
                    (provider as suspend (Long, Int) -> Any?)(pos, data.size)
                } else {
                    Failures.fail(LocalizedStrings.outOfRange())
                }
            }
            else -> writeBytes(value as ByteArray)
        }
    }
}
