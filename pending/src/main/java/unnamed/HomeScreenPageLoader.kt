/*
 * Removes a task's registry entry under the registry mutex, and runs a storage query over entries
 * while publishing an error message, progress and a busy flag through three state holders.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class TaskEntryRemover(
    private val registry: TaskRegistry,
    private val key: Int,
    private val task: RegisteredTask
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        registry.mutex.withLock {
            // Hanya hapus jika entri masih milik task ini.
            if (registry.tasks[key] === task) {
                registry.tasks.remove(key)
            }
        }
    }
}

internal class HomeScreenPageLoader(
    private val threshold: Int,
    private val pageIndex: Int,
    private val items: List<FileEntry3>,
    private val repository: StorageRepository,
    private val stateHolder: pm7<String>,
    private val progressState: pm7<OperationProgress>,
    private val job: pm7<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        stateHolder.value = ""
        progressState.value = OperationProgress(threshold, pageIndex, 25, 0L)
        // True only if some entry is a directory; the finally block resets it to false even when
        // the query throws.
        job.value = items.any { fileEntry -> fileEntry.isDirectory }

        try {
            repository.queryItems(items) { progress -> progressState.value = progress }.onFailure { error ->
                stateHolder.value = error.message ?: LocalizedStrings.getErrorFeedbackText()
            }
        } finally {
            job.value = false
        }
    }
}
