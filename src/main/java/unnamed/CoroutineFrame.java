package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * ContinuationImpl under another name.
 */
public abstract class CoroutineFrame extends ContinuationImpl {

    public CoroutineFrame(Continuation completion) {
        super(completion);
    }

    public CoroutineFrame(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
