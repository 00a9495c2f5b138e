package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 24: the access editor's save. The edited permission comes in; when no stored permission
 * was being edited it is added (path and comment) and then given its rights, else it is stored
 * at its index.
 */
class DeviceAccessLambda(
    private val assignment: MutableScreenState,
    private val scope: CoroutineScope,
    private val store: SyncManager,
    private val kind: Int,
) : SuspendBiFunction {
    /** p1 is the edited permission; runs in the coroutine of [p2]. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val edited = p1 as DevicePermission
        val block: suspend () -> Any? = { run(edited) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }

    private suspend fun run(edited: DevicePermission): Any? {
        val current = assignment.value as DevicePermission?
        if (current == null) {
            store.load(edited.path, edited.comment ?: "")
            val index = store.items.lastIndex
            val added = store.items.lastOrNull()
            if (added != null && added.path == edited.path) {
                store.save(
                    DevicePermission(added.id, added.sortOrder, added.path, added.comment, edited.useAll, edited.read, edited.write, edited.remove, edited.rename),
                    index,
                )
            }
        } else {
            val index = store.items.indexOfFirst { it.id == current.id }
            if (index >= 0) {
                store.save(
                    DevicePermission(current.id, current.sortOrder, edited.path, edited.comment, edited.useAll, edited.read, edited.write, edited.remove, edited.rename),
                    index,
                )
            }
        }
        return Unit
    }
}
