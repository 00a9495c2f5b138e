package unnamed

import kotlinx.coroutines.sync.Semaphore

/**
 * The shared worker that waits for a change of the bookmarks; each successful change releases it
 * once. Null while no worker waits.
 */
object SuspendWorkerHolder {
    @JvmField
    @Volatile
    var worker: Semaphore? = null
}
