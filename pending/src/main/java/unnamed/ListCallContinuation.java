/*
 * Resumes a suspended loader.invokeCommand call by reentering it with this continuation as the
 * last argument. The stored result and state are read back on that reentry; a suspension marker
 * passes straight through, and any other value is wrapped in a Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ListCallContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final ComposeResourceLoader loader;

    public ListCallContinuation(ComposeResourceLoader loader, ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower bits of state are kept for the reentered call.
        this.state |= Integer.MIN_VALUE;
        Object invokeCommand = this.loader.invokeCommand(null, null, false, this);
        // The marker must reach the caller unwrapped so that it suspends too.
        if (invokeCommand == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invokeCommand;
        }
        return new Result(invokeCommand);
    }
}
