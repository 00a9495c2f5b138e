package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Kind 0: a permission changed in the device permission list is stored through the permission
 * store, at the index of the permission with the same id.
 */
class PermissionTask(
    private val store: SyncManager,
    private val permission: DevicePermission,
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendBiFunction, Function2<Any?, Any?, Any?> {
    /** Runs in the coroutine of [p2], as launch calls it with its scope. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Any? = { run() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }

    private suspend fun run(): Any? {
        val index = store.items.indexOfFirst { it.id == permission.id }
        if (index >= 0) {
            store.save(permission, index)
        }
        return Unit
    }
}
