/*
 * Slices a byte array into fixed-size chunks emitted to a flow, and loads bytes on the IO
 * dispatcher into a state holder as a success result.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend fun writeChunks(
    collector: FlowCollector<ByteArray>,
    payload: ByteArray,
    chunkSize: Int,
) {
    var offset = 0
    while (offset < payload.size) {
        // The last slice is shorter when the size is not a multiple of chunkSize: 10 bytes with
        // chunkSize 4 give slices 0–4, 4–8 and 8–10, and an empty payload emits nothing.
        val end = min(a = offset + chunkSize, b = payload.size)
        val slice = payload.copyOfRange(fromIndex = offset, toIndex = end)
        collector.emit(value = slice)
        offset = end
    }
}

suspend fun loadBytes(
    target: MutableState<Any?>,
    step: Int,
    chunkSize: Int,
    source: MutableState<*>,
) {
    target.value = null
    val bytes: ByteArray =
        withContext(Dispatchers.IO) {
            produceBytes(step, chunkSize, source)
        }
    target.value =
        ResultFactory.success(
            ByteResult(0, bytes)
        )
}
