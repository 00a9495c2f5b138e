/*
 * Answers two queries for a device type through the ClockProvider, each reading its key map on the
 * IO dispatcher: whether a key is present for the found device, and what list builds from the
 * loaded sessions. Cancellation is rethrown; other failures pass through wrapFailure.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SharedKeyLookup(val source: ClockProvider) {
    suspend fun hasKey(key: String, type: DeviceType) = try {
        val device = source.findDevice(key, type)
        val keys = withContext(Dispatchers.IO) { source.keyMap() }
        printf(device, keys.containsKey(key))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        throw wrapFailure(e)
    }

    suspend fun filterKeys(type: DeviceType) = try {
        val sessions = source.loadSessions(type)
        val keys = withContext(Dispatchers.IO) { source.keyMap() }
        list(sessions, keys.keys, type)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        throw wrapFailure(e)
    }
}
