/*
 * Flips a Boolean in shared Compose state every 2.5 seconds while enabled, or sets it to false and
 * returns when disabled; the same state may instead hold a callback that is run once.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class CursorBlinkJob(
    private val enabled: Boolean,
    private val state: MutableState<Any>
) {
    suspend fun run() {
        if (!enabled) {
            state.value = false
            return
        }
        state.value = false
        while (true) {
            delay(2500)
            // The cast throws if the state holds anything but a Boolean, such as the callback used
            // below.
            state.value = !(state.value as Boolean)
        }
    }

    // Calls the callback held in the state once, 450 ms after start.
    @Suppress("UNCHECKED_CAST")
    suspend fun invokeAfterDelay() {
        if (!enabled) return
        delay(450)
        (state.value as () -> Unit)()
    }
}
