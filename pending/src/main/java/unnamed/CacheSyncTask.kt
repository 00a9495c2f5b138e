/*
 * Runs one folder sync for a single source as a suspend lambda, then reports the outcome and
 * returns the Boolean that finishSync gives back. It first waits on the scheduler for the target
 * job and yields, then calls the scheduler's client with the request's folder and path and the
 * queue's included and excluded lists. Success, SyncFailure and any other exception all end in
 * finishSync with the same shared state holders. The two failure paths also put the source id into
 * actionQueue, while cancellation is rethrown.
 */
package unnamed

import kotlinx.coroutines.yield
import java.util.concurrent.CancellationException

class CacheSyncTask(
    private val manager: DownloadScheduler,
    private val target: SyncJob,
    private val sink: FolderSyncer?,
    private val sourceURL: SyncSource,
    private val options: DownloadRequest,
    private val items: SyncItems,
    private val queue: SyncQueue,
    private val actionQueue: MutableSet<String>,
    private val session: SyncSession,
    private val progressState: StateHolder,
    private val pendingEntries: List<String>,
    private val statusState: StateHolder,
    private val resultState: ReadableState,
    private val errorState: StateHolder,
    private val countState: StateHolder,
    private val totalState: StateHolder,
    private val speedState: StateHolder,
    private val finishedEntries: List<String>,
    private val settings: SyncSettings,
    private val activeState: StateHolder,
    private val completedIds: Set<String>
) : suspend () -> Boolean {

    override suspend fun invoke(): Boolean {
        // The sync does not start until the scheduler's awaitJob for this target's id has
        // returned.
        manager.awaitJob(target.id)
        // yield lets other coroutines run here and throws if this coroutine was cancelled during
        // the wait.
        yield()

        return try {
            sink?.onStart(sourceURL)
            // getOrThrow turns a failed result into an exception for the catch blocks below, so
            // onFinish on the sink is reached only after a successful sync.
            manager.client.sync(
                options.folder,
                options.path,
                items,
                sourceURL.id,
                queue.included,
                queue.excluded,
                syncOptionsOf(options)
            ).getOrThrow()
            sink?.onFinish(sourceURL)
            finishSync(
                session, progressState, pendingEntries, statusState, resultState, errorState, countState,
                totalState, speedState, finishedEntries, manager, settings, activeState, target, completedIds,
                sourceURL
            )
        } catch (e: SyncFailure) {
            actionQueue.add(sourceURL.id)
            // The source is reported again with its first property cleared.
            finishSync(
                session, progressState, pendingEntries, statusState, resultState, errorState, countState,
                totalState, speedState, finishedEntries, manager, settings, activeState, target, completedIds,
                sourceURL.copy(null), message = e.message
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than reported as a failed sync; it must be caught
            // before the general Exception case, which would otherwise swallow it.
            throw e
        } catch (e: Exception) {
            // As with SyncFailure, the source id is recorded, but here the source stays unchanged
            // and the exception itself is passed on.
            actionQueue.add(sourceURL.id)
            finishSync(
                session, progressState, pendingEntries, statusState, resultState, errorState, countState,
                totalState, speedState, finishedEntries, manager, settings, activeState, target, completedIds,
                sourceURL, e
            )
        }
    }
}
