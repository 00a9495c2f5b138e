/*
 * Detects a touch or stylus long press inside a pointer input scope. After the first down, it
 * waits up to the long-press timeout for release or cancellation. If the timeout expires,
 * action.run is launched undispatched with a loading flow, and the eventual up event is consumed.
 * The loading flag is reset to false however the method exits.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class UndispatchedLaunchCoroutine(
    private val scope: CoroutineScope,
    private val action: Scheduler
) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        val loading = MutableStateFlow(false)
        val savedTime = viewConfiguration.longPressTimeoutMillis
        val mode = PointerEventPass.Initial
        val down = awaitFirstDown()
        // Only touch and stylus presses are handled
        if (down.type != PointerType.Touch && down.type != PointerType.Stylus) {
            return
        }
        try {
            // A release or cancel within the timeout returns normally, so a short tap never runs
            // the action.
            withTimeout(savedTime) {
                waitForUpOrCancellation(mode)
            }
        } catch (e: PointerEventTimeoutCancellationException) {
            // Held past the long-press timeout: start the action at once, then wait for the release
            scope.launch(start = CoroutineStart.UNDISPATCHED) {
                action.run(loading)
            }
            waitForUpOrCancellation(mode)?.consume()
        } finally {
            loading.value = false
        }
    }
}
