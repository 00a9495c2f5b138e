package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The MCP screen's background work, one body per constructor: running a server switch while the
 * busy flag is up, loading the access tokens (after turning one on or off), and the first load of server state and tokens.
 */
open class McpSuspendTask protected constructor(
    val kind: Int,
    val task: McpServerSwitch?,
    val connector: McpServerConnector?,
    val source: ConnectionSource?,
    val busyState: MutableScreenState?,
    val serverState: MutableScreenState?,
    val connectionsState: MutableScreenState?,
    val notifier: Notifier?,
    val token: SourceInfo? = null,
    val restart: TaskCoroutine2? = null,
) : SuspendBiFunction, Function2<Any?, Any?, Any?> {

    /** Runs [task] with busyState set; its server state lands in serverState, a failure is shown. */
    constructor(task: McpServerSwitch, busyState: MutableScreenState, serverState: MutableScreenState, scope: CoroutineScope, notifier: Notifier, completion: Continuation<*>?) :
        this(0, task, null, null, busyState, serverState, null, notifier)

    /** Loads the access tokens into state; a failure is shown. */
    constructor(source: ConnectionSource, scope: CoroutineScope, notifier: Notifier, state: MutableScreenState, completion: Continuation<*>?) :
        this(1, null, null, source, null, null, state, notifier)

    /** Turns [token] on when it was off and off when it was on, then loads the access tokens again. */
    constructor(source: ConnectionSource, token: SourceInfo, scope: CoroutineScope, notifier: Notifier, state: MutableScreenState, completion: Continuation<*>?) :
        this(1, null, null, source, null, null, state, notifier, token)

    /** Reads the server state and loads the access tokens, when the screen opens. */
    constructor(connector: McpServerConnector, serverState: MutableScreenState, source: ConnectionSource, connectionsState: MutableScreenState, completion: Continuation<*>?) :
        this(2, null, connector, source, null, serverState, connectionsState, null)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend CoroutineScope.() -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(p1 as CoroutineScope, CompletionBridge.of(p2) as Continuation<Unit>)
    }

    suspend fun run() {
        when (kind) {
            0 -> {
                busyState!!.setValue(true)
                try {
                    serverState!!.setValue(task?.run() ?: suspendCoroutineUninterceptedOrReturn { restart!!.transform(it) })
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    serverState!!.setValue(McpServerStatus(false, task?.settings?.port ?: (restart!!.arg as McpSettings).port, emptyList(), null, e.message ?: e.toString()))
                    notifier!!.post(failureText(e))
                } finally {
                    busyState.setValue(false)
                }
            }
            1 -> try {
                if (token != null) withContext(Dispatchers.IO) { source!!.setEnabled(token.id, !token.enabled) }
                connectionsState!!.setValue(withContext(Dispatchers.IO) { source!!.list() })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                notifier!!.post(failureText(e))
            }
            else -> {
                serverState!!.setValue(connector!!.state)
                connectionsState!!.setValue(withContext(Dispatchers.IO) { source!!.list() })
            }
        }
    }

    companion object {
        @JvmStatic
        fun failureText(e: Throwable): String = "${LocalizedText.mcpActionFailedText()}: ${e.message ?: e}"
    }
}
