package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Kind 11: approves a device's connect request with the role chosen in the notification screen's
 * role sheet. The device's connection is stored as approved (once or always) with that role, the
 * device no longer waits for a decision and the sheet closes ([state] is cleared).
 */
class ProfileJob(
    private val selection: DeviceSelection,
    private val database: AppDatabase,
    private val manager: ClockProvider,
    private val roleId: Long,
    private val state: MutableScreenState,
    private val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : SuspendBiFunction {
    /** Runs in the coroutine of [p2], as a launched block is called with its scope. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Any? = { run() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }

    private suspend fun run(): Any? {
        val device = selection.device
        // The requesting device connects to this one, so its row is of the client category.
        withContext(Dispatchers.IO) {
            database.deviceConnectQueries.insertOrReplaceConnection(ClientType.CLIENT, selection.status, roleId, device.id)
        }
        // The device no longer waits for a decision.
        manager.pendingDevices.removeAll { it.id == device.id }
        state.setValue(null)
        return Unit
    }
}
