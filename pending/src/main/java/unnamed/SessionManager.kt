/*
 * Syncs session state from a remote update check, and lets concurrent refresh calls share one sync
 * in progress through a Session kept under a mutex. syncSession skips the fetch when it is not
 * forced and the stored state stays valid for more than a minute. A Retry response clears the
 * pending request and the store and disposes the worker. A Done response reports whether the state
 * is still fresh. A Ready response replaces the item map in one atomic update, and the items it
 * drops are disposed afterwards. stop cancels the job and clears the same state.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SessionManager(
    private val scope: AppSettings,
    private val store: StateStore,
    private val api: TaggedHolder,
    private val worker: Disposable,
) : SessionLifecycle {
    private val state = GlobalState.flow
    private val delayProvider = ActionCallback(2)
    private val clock = ActionCallback(3)
    private val dispatcher = SuspendBiFunction(2, 0, null)
    private val mutex = Mutex()
    private var activeSession: Session? = null
    private var pendingRequest: ServerStatus? = null
    private var lastUpdated = 0L
    private var job: ExceptionHandlingJob? = null

    override suspend fun refresh(forceAllow: Boolean): Boolean {
        // Concurrent callers share the result of the sync started by the first one.
        val (current, created) = mutex.withLock {
            val existing = activeSession
            if (existing != null) {
                existing to false
            } else {
                val fresh = newSession()
                activeSession = fresh
                fresh to true
            }
        }
        // A later caller only waits for the first caller's result, or gets its exception.
        if (!created) {
            return current.await()
        }
        try {
            try {
                val result = syncSession(forceAllow)
                current.complete(result)
                return result
            } catch (e: Throwable) {
                current.completeExceptionally(e)
                throw e
            }
        } finally {
            // The field is cleared only if it still holds this session, so a newer one is left in
            // place; the next call then starts a new sync.
            mutex.withLock {
                if (activeSession === current) {
                    activeSession = null
                }
            }
        }
    }

    suspend fun stop() {
        job?.cancel(null)
        job?.join()
        job = null
        pendingRequest = null
        store.clear(null)
        worker.dispose(true)
    }

    suspend fun syncSession(forceAllow: Boolean): Boolean {
        val info = pendingRequest ?: return false
        val current = store.state.value
        if (!forceAllow) {
            val now = (clock() as Number).toLong()
            // Skip the fetch while the current state stays valid for more than a minute.
            if (current.isFresh(now)) {
                val expiresAt = current.expiresAt
                if (expiresAt != null && expiresAt.toLong() - now > 60_000L) {
                    return true
                }
            }
        }

        val response: FetchResult = try {
            api.fetchUpdateInfo(info.token)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Done
        }
        // If the pending request was replaced or cleared during the fetch, the response is
        // discarded.
        if (pendingRequest != info) return false

        val stop = when (response) {
            is Ready -> response
            Retry -> {
                pendingRequest = null
                store.clear(info.id)
                worker.dispose(true)
                return false
            }
            Done -> return store.state.value.isFresh((clock() as Number).toLong())
        }
        val now = (clock() as Number).toLong()
        // The new state goes stale five minutes later: now 1,000,000 gives 1,300,000.
        val staleAt = now + 300_000L
        var handled = UpdateResult(UpdateStatus.WrongSession)
        // update may run this lambda more than once, and handled is reassigned on each run, so it
        // always matches the snapshot that was actually stored.
        store.mutableState.update { snapshot ->
            if (snapshot.key == info.id) {
                val staleUntil = snapshot.lastRefreshedAt
                // A stored lastRefreshedAt still ahead of now marks the update as Stale and leaves
                // the snapshot unchanged.
                if (staleUntil != null && now < staleUntil.toLong()) {
                    handled = UpdateResult(UpdateStatus.Stale)
                    snapshot
                } else {
                    val items = stop.items
                        .asSequence()
                        .mapNotNull { response -> response.toItem() }
                        .filterNot { item -> snapshot.isExcluded(item) }
                        .associateBy(Item::key)
                    // The removed keys are the old keys minus the new ones: old {a, b} and new {b,
                    // c} give {a}.
                    handled = UpdateResult(UpdateStatus.Applied, snapshot.items.keys - items.keys)
                    SessionSnapshot(snapshot.key, snapshot.revision, now, staleAt, items)
                }
            } else {
                snapshot
            }
        }
        if (handled.status != UpdateStatus.Applied) {
            return false
        }
        // Disposal runs outside the update so that the lambda stays free of side effects.
        for (key in handled.removedKeys) {
            worker.disposeItem(key, true)
        }
        return true
    }
}
