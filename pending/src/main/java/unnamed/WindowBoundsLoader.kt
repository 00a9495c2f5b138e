/*
 * Performs one of two loads chosen by variant: 0 treats input as a path and returns its total and
 * free space; any other value saves input as window bounds into source and returns whether rows
 * were written. Inputs are cast unchecked, so a mismatched type throws; loadBounds catches and
 * logs that, but the String cast in load is not caught.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class WindowBoundsLoader(
    private val variant: Int,
    private val anchorMillis: Long,
    private val source: BoundsStore?,
    private val input: Any,
) {

    // Each size falls back to 0 when it cannot be read.
    private suspend fun loadPathInfo(path: String): PathInfo {
        IoGuard.check(IoPermission.Allowed)
        val totalSpace = Platform.runCatchingLogged(
            { File(path).totalSpace },
            { "Unable to read total space of $path" },
        ).getOrDefault(0L)
        IoGuard.check(IoPermission.Allowed)
        val freeSpace = Platform.runCatchingLogged(
            { File(path).freeSpace },
            { "Unable to read free space of $path" },
        ).getOrDefault(0L)
        return PathInfo(path = path, totalSpace = totalSpace, freeSpace = freeSpace)
    }

    // Returns false when nothing was saved or when saving failed; failures are logged as warnings.
    private suspend fun loadBounds(): Boolean {
        return try {
            val store = source as BoundsStore
            val bounds = input as WindowBounds
            val savedRows = withContext(y23.a) { store.save(bounds, anchorMillis) }
            // Zero saved rows skips the reload and the listener call, so both run only after a
            // write.
            if (savedRows == 0L) {
                false
            } else {
                store.reload()
                BoundsEvents.listener?.onBoundsChanged()
                true
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not turned into a false result.
            throw e
        } catch (e: Exception) {
            val strings = Strings.byLanguage[Locales.currentLanguage()]
            // Uses the fallback strings when the current language has no entry or that entry has
            // no error message.
            val template = strings?.errorMessage ?: Strings.fallback.errorMessage
            val message = MessageFormatter.format(arrayOf(e.message.toString()), template.pattern)
            val threadName = Platform.threadName()
            Logger.log("[${Clock.timestamp()}] [WARNING] [$threadName] ", message, LogLevel.WARNING, null)
            false
        }
    }

    suspend fun load(): Any = when (variant) {
        0 -> loadPathInfo(input as String)
        else -> loadBounds()
    }

}
