package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The device messages page's effect (kind 0): the devices saved here (the Device table) that the
 * connection manager does not know yet join its known entries, not connected, so the page lists
 * every device one can write to, under its saved name.
 */
class DeviceSyncLambda(
    private val connection: DeviceConnectionManager,
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendBiFunction {
    /** Runs the effect in the coroutine of [p2], as a launched effect calls it with its scope. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Any? = { run() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }

    private suspend fun run(): Any? {
        val queries = org.koin.java.KoinJavaComponent.get<AppDatabase>(AppDatabase::class.java).deviceQueries
        @Suppress("UNCHECKED_CAST")
        val saved = withContext(Dispatchers.IO) { queries.queryAll().executeAsList() as List<Device> }
        for (device in saved) {
            if (connection.findDevice(device.id) == null) {
                val port = device.port?.toInt() ?: 0
                connection.sessionList.add(
                    DeviceEntry(device.id, device.name, "", device.host ?: "", port, device.type, ConnectionState.UnConnect, SessionKind.Session, port, device.id, 0)
                )
            }
        }
        return Unit
    }
}
