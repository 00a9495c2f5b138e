package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

/**
 * Counts what a selection holds for the selection info sheet: the size of the selected files at
 * once, then the entries and bytes inside the selected folders as it walks them. [countState]
 * gets a new [CountState] after each folder, [calculating] is true while the walk runs and
 * [statusText] tells why a folder could not be read. Run as the effect of the sheet; a new
 * selection cancels it.
 */
class SelectionStatsTask(
    private val fileCount: Int,
    private val folderCount: Int,
    private val selectedFiles: List<*>,
    private val repository: StorageRepository,
    private val statusText: MutableStateValue,
    private val countState: MutableStateValue,
    private val calculating: MutableStateValue,
    completion: Any?,
) : SuspendBiFunction {

    /** Runs the count with [continuation] as the effect's continuation; [scope] is not used. */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { count() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun count() {
        val entries = selectedFiles.filterIsInstance<FileSimpleInfo>()
        val fileBytes = entries.filter { !it.isDirectory }.sumOf { it.size.coerceAtLeast(0L) }
        var scannedCount = 0
        var scannedBytes = 0L
        countState.setValue(CountState(fileCount, folderCount, fileBytes, 0, 0L))
        val folders = entries.filter { it.isDirectory && !it.isSymbolicLink }
        if (folders.isEmpty()) {
            return
        }
        calculating.setValue(true)
        statusText.setValue("")
        val location = repository.currentFolder.value
        try {
            val pending = ArrayDeque(folders)
            while (pending.isNotEmpty()) {
                if (!currentCoroutineContext().isActive) {
                    return
                }
                val folder = pending.removeFirst()
                val children = repository.list(location, folder.path).getOrElse { error ->
                    if (error is CancellationException) {
                        throw error
                    }
                    statusText.setValue(error.message ?: error.toString())
                    null
                } ?: continue
                for (child in children) {
                    scannedCount++
                    if (child.isDirectory) {
                        if (!child.isSymbolicLink) {
                            pending.addLast(child)
                        }
                    } else {
                        scannedBytes += child.size.coerceAtLeast(0L)
                    }
                }
                countState.setValue(CountState(fileCount, folderCount, fileBytes + scannedBytes, scannedCount, scannedBytes))
            }
        } finally {
            calculating.setValue(false)
        }
    }
}
