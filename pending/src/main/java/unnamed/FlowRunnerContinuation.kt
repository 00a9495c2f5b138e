/*
 * Runs one paging step. When the flow equals IoDispatcher2.DEFAULT it runs the step directly;
 * otherwise it hands a coroutine to that flow's runInContext.
 */
package unnamed

internal class FlowRunnerContinuation(
    private val flow: Flow2,
    private val paging: PagingCoordinator,
    private val mode: Int,
) {
    suspend fun run() {
        // Run in place when no context switch is needed.
        if (flow == IoDispatcher2.DEFAULT) {
            if (mode == 0) {
                paging.source.awaitFlowValue(ResumableLambda(paging, null, 8))
            } else {
                paging.refresh()
            }
        } else {
            // On this path mode is passed on inside LaunchTaskCoroutine instead of being checked
            // here.
            flow.runInContext(LaunchTaskCoroutine(paging, null, mode))
        }
    }
}
