package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Confirm of the MCP screen's delete dialog: closes the dialog, deletes the token it asked about
 * and loads the token list again. infoState is cleared when it showed that token.
 */
class ConfirmSourceAction(
    val scope: CoroutineScope,
    val pendingSource: MutableScreenState,
    val source: ConnectionSource,
    val target: SourceInfo,
    val infoState: MutableScreenState,
    val notifier: Notifier,
    val connectionsState: MutableScreenState,
) : ActionCallback {
    override fun invoke(): Any? {
        pendingSource.setValue(null)
        scope.launch {
            try {
                withContext(Dispatchers.IO) { source.delete(target.id) }
                if ((infoState.value as McpInfo?)?.message?.startsWith(target.id + ".") == true) {
                    infoState.setValue(null)
                }
                connectionsState.setValue(withContext(Dispatchers.IO) { source.list() })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                notifier.post(McpSuspendTask.failureText(e))
            }
        }
        return UnitValue.INSTANCE
    }
}
