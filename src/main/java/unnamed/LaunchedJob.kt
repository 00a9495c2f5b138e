package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The MCP server's restart with new settings as the settings actions launch it: runs [task]
 * (TaskCoroutine2 body 23) with the busy flag up, its server state lands in serverState and a
 * failure is shown (McpSuspendTask's first body).
 */
class LaunchedJob(
    task: TaskCoroutine2,
    busyState: MutableScreenState,
    serverState: MutableScreenState,
    scope: CoroutineScope,
    notifier: Notifier,
    completion: Continuation<*>?,
) : McpSuspendTask(0, null, null, null, busyState, serverState, null, notifier, restart = task)
