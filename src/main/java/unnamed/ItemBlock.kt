package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A block of the sync tasks' local-state store for one task id. Kind 0 deletes the rows the store
 * keeps for a task that no longer exists, in one transaction on the store's executor.
 */
class ItemBlock(
    @JvmField val a: Any?,
    @JvmField val id: Long,
    c: nl1?,
    @JvmField val kind: Int,
) : heb(1, c), q65 {

    // Suspension point reached so far; 0 before the first run.
    @JvmField
    var label: Int = 0

    override fun h(value: Any?): Any? {
        return (s(CompletionBridge.of(value) as nl1) as ItemBlock).w(Unit)
    }

    override fun s(completion: nl1): nl1 {
        return ItemBlock(a as SyncRepository2, id, completion, kind)
    }

    override fun w(p0: Any?): Any? {
        when (label) {
            0 -> {
                rk6.J(p0)
                val repository = this.a as SyncRepository2
                val block = SyncCleanupContinuation(repository, id, null, 6)
                label = 1
                val result = repository.executor.runSuspending(block, this)
                if (result === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return result
            }
            1 -> {
                rk6.J(p0)
                return p0
            }
            else -> {
                Logger4.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
