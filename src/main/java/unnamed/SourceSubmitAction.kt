package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Submit of the MCP token dialog, called with the token's name and its scopes. A new token is
 * created and its text shown once in the info dialog; an edited token (editingSource) gets the
 * new name and scopes. The dialog closes and the token list is loaded again.
 */
class SourceSubmitAction(
    val scope: CoroutineScope,
    val editingSource: MutableScreenState,
    val source: ConnectionSource,
    val infoState: MutableScreenState,
    val dialogVisible: MutableScreenState,
    val notifier: Notifier,
    val connectionsState: MutableScreenState,
) : SuspendBiFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val name = (p1 as String).trim()
        val scopes = (p2 as Collection<*>).map { it.toString() }
        val editing = editingSource.value as SourceInfo?
        scope.launch {
            try {
                val created = withContext(Dispatchers.IO) {
                    if (editing == null) {
                        source.create(name, scopes).second
                    } else {
                        source.rename(editing.id, name)
                        source.setScopes(editing.id, scopes)
                        null
                    }
                }
                dialogVisible.setValue(false)
                editingSource.setValue(null)
                if (created != null) {
                    infoState.setValue(McpInfo(created))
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
