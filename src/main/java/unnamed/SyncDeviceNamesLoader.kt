package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The sync run detail screen's effect for the task's device sides: the saved names of the devices
 * [deviceIds] names, read from the Device table into [names] (id to name).
 */
class SyncDeviceNamesLoader(
    private val deviceIds: Set<*>,
    private val names: MutableScreenState,
    private val database: AppDatabase,
) : SuspendBiFunction {

    /** Runs the effect in the coroutine of [p2], as a launched effect calls it with its scope. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Any? = { load() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }

    private suspend fun load(): Any? {
        if (deviceIds.isEmpty()) {
            names.setValue(emptyMap<String, String>())
            return Unit
        }
        val found = withContext(Dispatchers.IO) {
            database.deviceQueries.selectAllDevices().executeAsList()
                .filterIsInstance<Device>()
                .filter { it.id in deviceIds }
                .associate { it.id to it.name }
        }
        names.setValue(found)
        return Unit
    }
}
