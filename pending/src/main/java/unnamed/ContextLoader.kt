/*
 * Serializes loads behind a suspending lock, running a context task and releasing the lock even
 * when that task throws.
 */
package unnamed

import android.content.Context

class ContextLoader(
    val context: Context,
    val settings: SettingsStore,
    val store: Request,
    val lock: SuspendLock
) : Loader {

    override suspend fun load(): LoadResult {
        lock.acquire()

        return try {
            AppUtil.runInContext(ContextTask(13, this))
        } finally {
            lock.release()
        }
    }
}
