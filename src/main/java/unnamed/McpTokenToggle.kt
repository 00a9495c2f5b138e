package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The enable switch of a token on the MCP token card: the token handed in is enabled when it was
 * disabled and disabled when it was enabled, and the token list is loaded again.
 */
class McpTokenToggle(
    val scope: CoroutineScope,
    val notifier: ResourceProvider,
    val source: ConnectionSource,
    val connectionsState: MutableScreenState,
) : Transformer {
    override fun transform(value: Any?): Any? {
        val token = value as SourceInfo
        scope.launch {
            try {
                withContext(Dispatchers.IO) { source.setEnabled(token.id, !token.enabled) }
                connectionsState.setValue(withContext(Dispatchers.IO) { source.list() })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                (notifier as Notifier).post(McpSuspendTask.failureText(e))
            }
        }
        return UnitValue.INSTANCE
    }
}
