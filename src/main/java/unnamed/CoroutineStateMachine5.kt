package unnamed

import com.teldalor.ui.screen.file.CopyDestinationScreen
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The copy destination screen's copy run (kind 16), launched by its copy button: each source is
 * copied to every picked destination, then onDone runs; on a failure the screen shows why and the
 * busy flag is cleared.
 */
class CoroutineStateMachine5(
    private val screen: CopyDestinationScreen,
    private val paths: FileSystemPaths?,
    private val onDone: ActionCallback?,
    private val busy: MutableState?,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : SuspendBiFunction {
    /** Runs in the coroutine of [p2], as a launched block is called with its scope. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Any? = { copyToDestinations() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }

    private suspend fun copyToDestinations() {
        try {
            val state = screen.state
            for (item in state.selection.selected.value as List<*>) {
                val node = item as NamedNode
                CopyRunJob.queue(screen, node, CopyRunJob.copyTo(state, node))
            }
            screen.setStatusText(null)
            withContext(Dispatchers.Main) { onDone?.invoke() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            screen.setStatusText(e.message ?: LocalizedStrings.copyFailed())
            busy?.setValue(false)
        }
    }
}
