/*
 * Acts as a single suspend callback that runs one of two unrelated jobs, chosen by rowId, with
 * each public constructor packing its arguments into shared untyped fields. The device-session
 * form (rowId 0 or 1) records a slot index in the holder and stores payload and owner at that slot
 * under the session mutex. The file-filter form (rowId 2) shows a snackbar and, depending on the
 * result, removes one entry from the filter list and then reloads the filter state from the store.
 */
package unnamed

import com.teldalor.ui.screen.file.filter.FileFilterManagerScreen
import kotlinx.coroutines.sync.withLock

class FilterUpdateCoroutine private constructor(
    val rowId: Int,
    val target: Any?,
    val source: Any?,
    val payload: Any?,
    val owner: Any?,
    val hostState: Any?,
    val store: Any?,
    val filter: Any?,
    val bytes: Int
) : suspend (Any?) -> Unit {

    /**
     * Always builds rowId 2, and bytes is the index of the list entry to remove.
     */
    constructor(
        hostState: Notifier,
        source: String,
        store: FileFilterStore,
        payload: List<Any?>,
        filter: FileFilter,
        owner: FileFilterManagerScreen,
        bytes: Int,
        target: pm7<FileFilter>
    ) : this(2, target, source, payload, owner, hostState, store, filter, bytes)

    constructor(
        target: Holder,
        source: DeviceSession,
        payload: Any?,
        owner: Any?,
        rowId: Int
    ) : this(rowId, target, source, payload, owner, null, null, null, 0)

    override suspend fun invoke(param: Any?) {
        when (rowId) {
            0, 1 -> {
                val slot = (param as Number).toInt()
                val job = target as Holder
                job.value = slot
                val repo = source as DeviceSession
                // Both maps are written inside one lock, so other holders of this mutex see the
                // entry and extra for a slot change together.
                repo.mutex.withLock {
                    repo.entries[slot] = payload
                    repo.extras[slot] = owner
                }
            }
            else -> {
                val holder = store as FileFilterStore
                val result = ErrorFactory.showSnackbar(
                    hostState as Notifier,
                    source as String,
                    LocalizedStrings.actionText(),
                    true,
                    lqa.Short
                )
                // Ordinal 0 returns without touching the state. Ordinal 1 with bytes = 2 on a
                // four-item list copies the list, drops its third element and passes the remaining
                // three to resume with the filter's id.
                when (result.ordinal) {
                    0 -> return
                    1 -> {
                        // The copy leaves the caller's payload list unchanged.
                        val newList = ArrayList(payload as List<Any?>)
                        newList.removeAt(bytes)
                        holder.resume(newList, (filter as FileFilter).id)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Reached only after the removal branch, so the state is refreshed from the store
                // for the screen's filter id.
                val state = target as pm7<FileFilter>
                state.value = holder.load((owner as FileFilterManagerScreen).filterId)
            }
        }
    }
}
