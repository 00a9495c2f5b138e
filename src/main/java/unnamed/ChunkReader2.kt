/*
 * Holds two coroutine helpers. One copies the next byte array from a channel into a caller's
 * buffer. The other turns a subscriber count into sharing commands.
 */
package unnamed

import kotlin.math.min
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

private object ChunkReader2 {
    // Returns -1 once the channel yields no more chunks
    public suspend fun readFromChannel(
        b: ByteArray,
        channel: ReceiveChannel<ByteArray>,
        len: Int,
    ): Int {
        // A closed channel makes receiveCatching yield null, which ends the read.
        val chunk = channel.receiveCatching().getOrNull() ?: return -1
        // With len 4 and a chunk of 10 bytes, only 4 are copied and the other 6 are lost.
        val chunkSize = min(len, chunk.size)
        System.arraycopy(chunk, 0, b, 0, chunkSize)
        return chunkSize
    }

    public suspend fun emitCommands(
        collector: FlowCollector<SharingCommand>,
        subscriptionCount: Int,
    ) {
        if (subscriptionCount > 0) {
            collector.emit(SharingCommand.START)
            return
        }
        // The zero delay only yields and adds no stop timeout.
        delay(0L)
        collector.emit(SharingCommand.STOP)
        // This suspends until the collector is cancelled, so the reset command is effectively
        // never emitted.
        delay(Long.MAX_VALUE)
        collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
