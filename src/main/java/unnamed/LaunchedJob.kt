package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The MCP screen's server switch as the settings actions launch it: runs [task] with the busy
 * flag up, its server state lands in serverState and a failure is shown (McpSuspendTask's first body).
 */
class LaunchedJob(
    task: FetchSuspendLambda2,
    busyState: MutableScreenState,
    serverState: MutableScreenState,
    scope: CoroutineScope,
    notifier: Notifier,
    completion: Continuation<*>?,
) : McpSuspendTask(task, busyState, serverState, scope, notifier, completion)
