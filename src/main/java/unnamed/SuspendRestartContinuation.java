package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * ContinuationImpl under another name.
 */
public abstract class SuspendRestartContinuation extends ContinuationImpl {

    public SuspendRestartContinuation(Continuation completion) {
        super(completion);
    }

    public SuspendRestartContinuation(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
