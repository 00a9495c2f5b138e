package unnamed

import com.teldalor.ui.screen.sync.SyncManageScreen
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The sync run detail screen's effect for the device sides of a task (kind 2): the saved names of
 * the devices [syncIds] names, read from the Device table into [statesFlow] (id to name).
 */
class SyncStatesLoader(
    private val syncIds: Set<*>,
    private val statesFlow: MutableScreenState,
    private val syncRepo: ScopeContext,
    private val completion: Continuation<*>?,
    private val caseIndex: Int,
) : SuspendBiFunction {
    /** Runs the effect in the coroutine of [p2], as a launched effect calls it with its scope. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Any? = { loadSyncStates(syncIds, statesFlow, syncRepo, caseIndex) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }
}

internal suspend fun loadSyncStates(
    syncIds: Set<*>,
    statesFlow: MutableScreenState,
    syncRepo: ScopeContext,
    caseIndex: Int
) {
    if (syncIds.isEmpty()) {
        if (caseIndex == 1) {
            SyncManageScreen
        }
        statesFlow.setValue(emptyMap<String, String>())
        return
    }
    val devices = withContext(Dispatchers.IO) {
        syncRepo.deviceQueries.selectAllDevices().executeAsList()
            .filterIsInstance<Device>()
            .filter { it.id in syncIds }
    }
    // A repeated id keeps the last device's name.
    val map = devices.associate { it.id to it.name }
    if (caseIndex == 1) {
        SyncManageScreen
    }
    statesFlow.setValue(map)
}
