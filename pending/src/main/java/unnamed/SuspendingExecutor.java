/*
 * Declares one suspending step that runs a DeferredJob with a continuation.
 */
package unnamed;

public abstract class SuspendingExecutor extends HttpMessageBase {
    public abstract Object execute(DeferredJob job, ContinuationCallback continuation);
}
