/*
 * Runs a SyncRecoveryCoroutine on the repository's dispatcher for one baseline, after a size check
 * on the batch.
 */
package unnamed

import kotlinx.coroutines.withContext

class SynchronizationBaselineJob(
    val baselineId: Long,
    val repository: SyncRepository2,
    val name: String,
    val entries: List<Any?>,
    val entrySet: Set<Any?>,
    val extraSet: Set<Any?>
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Counts entries plus entrySet but not extraSet, so 300 and 200 pass while 300 and 201
        // throw.
        if (entries.size + entrySet.size > 500) {
            throw IllegalArgumentException("A synchronization baseline batch is limited to 500 entries")
        } else {
            withContext(
                repository.dispatcher,
                SyncRecoveryCoroutine(baselineId, null, repository, name, entries, extraSet, entrySet)
            )
        }
    }
}
