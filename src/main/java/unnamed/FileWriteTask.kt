package unnamed

import java.io.RandomAccessFile
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Writes the bytes the other side sends on its stream into a file of this device, from the
 * stream's start offset, one writer per path at a time; the stream is ended back once every byte is
 * written, or reset when the write fails.
 */
class FileWriteTask(
    private val pathLock: Mutex,
    private val buffer: InboundBuffer,
    private val handler: SessionRpcHandler,
    private val streamId: Int,
    private val header: DeviceSessionStreamOpen,
    private val sessionId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val multiplexer = handler.framedSession.multiplexer
        var failure: Throwable? = null
        try {
            pathLock.withLock {
                val file: RandomAccessFile = withContext(Dispatchers.IO) { handler.shareHandler.files().open(sessionId, header.path, true) }
                file.use {
                    withContext(Dispatchers.IO) {
                        it.setLength(header.length)
                        it.seek(header.offset)
                    }
                    while (true) {
                        val chunk = buffer.take() ?: break
                        withContext(Dispatchers.IO) { it.write(chunk) }
                    }
                }
            }
            multiplexer.finish(streamId)
        } catch (e: CancellationException) {
            failure = e
            throw e
        } catch (e: Throwable) {
            failure = e
            runCatching { multiplexer.reset(streamId) }
        } finally {
            withContext(NonCancellable) {
                handler.inboundMutex.withLock { handler.inboundStreams.remove(streamId) }
                handler.streamJobsMutex.withLock { handler.streamJobs.remove(streamId) }
            }
            handler.releaseTransfer()
            if (failure == null) buffer.consumer.complete() else buffer.consumer.completeExceptionally(failure)
        }
    }
}
