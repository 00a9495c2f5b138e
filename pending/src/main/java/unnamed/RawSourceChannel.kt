/*
 * Reads a source into a buffer inside a child job of the caller's context, so callers can wait
 * until enough bytes are buffered. Closing happens once: a direct call to a(), or cancellation or
 * failure of that job, records a close token holding the cause and closes the source. After that,
 * c() no longer reads; it throws a copy of the stored cause or checks what is already buffered.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CopyableThrowable
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Channel over [source] that reads into its own buffer inside a child job of the
 * given context, so callers can await a minimum number of buffered bytes.
 */
@OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
class RawSourceChannel(
    val source: vz5,
    parentContext: CoroutineContext,
) : as0 {
    var closeToken: p81? = null
    val buffer = ml0()
    val job = Job(parentContext[Job])
    val context = parentContext + job + CoroutineName("RawSourceChannel")

    init {
        // With onCancelling the handler runs as soon as the job starts cancelling, and
        // invokeImmediately covers a parent that is already cancelled.
        job.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { cause -> a(cause) }
    }

    override fun a(e: Throwable?) {
        if (closeToken != null) return
        // Other errors are wrapped so the job is cancelled with a CancellationException that keeps
        // the original as its cause.
        val causeEx = e?.let {
            it as? CancellationException
                ?: CancellationException(it.message ?: "Channel was cancelled", it)
        }
        job.cancel(causeEx)
        // job.cancel can run the completion handler, which re-enters a() and sets the token first,
        // so this check keeps the source from closing twice.
        if (closeToken == null) {
            closeToken = p81(causeEx)
            source.close()
        }
    }

    override fun b(): Throwable? {
        val cause = closeToken?.a ?: return null
        return when (cause) {
            is CopyableThrowable<*> -> cause.createCopy()
            is CancellationException -> CancellationException(cause.message, cause)
            else -> s81(cause)
        }
    }

    override suspend fun c(min: Int): Boolean {
        // Once closed, no further read is attempted.
        if (closeToken != null) {
            val err = b()
            if (err != null) throw err
            return buffer.x >= min
        }
        withContext(context) { readInto(source, buffer, min) }
        return buffer.x >= min
    }

    override fun d(): ml0 = buffer

    override fun e(): Boolean = closeToken != null && buffer.y()
}
