package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * ContinuationImpl under another name.
 */
public abstract class SuspendFrame extends ContinuationImpl {

    public SuspendFrame(Continuation completion) {
        super(completion);
    }

    public SuspendFrame(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
