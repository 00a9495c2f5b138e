package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.filterNotNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * A screen's message loop, selected by kind, started with the screen's coroutine scope and the
 * caller's continuation. Kind 5 shows the file browser's status messages in [host], one after
 * the other, each taken off the view model once shown.
 */
class LocalizedStringCoroutine(
    private val host: MessageHost,
    completion: Any?,
    private val kind: Int,
) : SuspendBiFunction, KoinComponent {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = when (kind) {
            5 -> { { showStatusMessages() } }
            else -> throw IllegalStateException("LocalizedStringCoroutine kind $kind")
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun showStatusMessages() {
        val selection = get<FileSelectionViewModel>()
        selection.statusMessage.filterNotNull().collect { message ->
            selection.statusMessage.value = null
            host.post(message)
        }
    }
}
