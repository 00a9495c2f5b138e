package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * ContinuationImpl under another name.
 */
public abstract class SuspendStep extends ContinuationImpl {

    public SuspendStep(Continuation completion) {
        super(completion);
    }

    public SuspendStep(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
