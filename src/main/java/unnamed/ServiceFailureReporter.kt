/*
 * Records service failures: each label is marked failed in errorState and a timestamped error line
 * is logged. runSafely runs a coroutine block and routes its exceptions here.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

object ServiceFailureReporter{

    val errorState = MutableStateFlow<Map<String, Any>>(emptyMap())

    @JvmStatic
    fun logError(e: String, t: Throwable) {
        // A repeated label replaces its entry, so the map keeps one item per label.
        errorState.update { it + (e to "service_failed") }
        val message = "Runtime service failed: $e"
        val threadName = currentThreadName()
        writeLog("[${currentTimestamp()}] [ERROR] [$threadName] ", message, LogLevel.ERROR, t)
    }

    /** [logError] under the name the easy file share's start reports its failure by. */
    @JvmStatic
    fun report(e: String, t: Throwable) = logError(e, t)

    suspend fun runSafely(label: String, block: suspend CoroutineScope.() -> Unit) {
        try {
            coroutineScope(block)
        } catch (e: CancellationException) {
            // Rethrown first, since CancellationException is an Exception and would otherwise be
            // logged as a failure.
            throw e
        } catch (t: Exception) {
            logError(label, t)
        }
    }
}
